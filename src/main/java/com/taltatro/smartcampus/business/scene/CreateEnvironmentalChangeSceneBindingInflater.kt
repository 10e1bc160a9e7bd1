/*
 * A function object that inflates ActivityCreateEnvironmentalChangeSceneBinding from a
 * LayoutInflater, so it can be passed wherever an inflater-to-binding function is expected.
 */
package com.taltatro.smartcampus.business.scene

import android.view.LayoutInflater

import com.taltatro.smartcampus.databinding.ActivityCreateEnvironmentalChangeSceneBinding

object CreateEnvironmentalChangeSceneBindingInflater :
    (LayoutInflater) -> ActivityCreateEnvironmentalChangeSceneBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityCreateEnvironmentalChangeSceneBinding {
        return ActivityCreateEnvironmentalChangeSceneBinding.inflate(layoutInflater)
    }

}
