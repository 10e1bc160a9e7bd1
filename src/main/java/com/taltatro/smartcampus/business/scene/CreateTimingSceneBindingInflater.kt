/*
 * A stateless singleton that inflates ActivityCreateTimingSceneBinding from a LayoutInflater and
 * can be passed wherever such a function is expected.
 */
package com.taltatro.smartcampus.business.scene

import android.view.LayoutInflater
import com.taltatro.smartcampus.databinding.ActivityCreateTimingSceneBinding

internal object CreateTimingSceneBindingInflater : (LayoutInflater) -> ActivityCreateTimingSceneBinding {
    /**
     * No parent view is given, so the binding's root is created unattached.
     */
    override fun invoke(inflater: LayoutInflater): ActivityCreateTimingSceneBinding = ActivityCreateTimingSceneBinding.inflate(inflater)
}
