/*
 * Click handler that drops the chosen effective time: it shows the add prompt instead of the time
 * panel and clears the activity's sceneTimerConfig.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View

import com.taltatro.smartcampus.databinding.ActivityCreateTimingSceneBinding

internal class ClearEffectiveTimeClickListener(
    private val binding: ActivityCreateTimingSceneBinding,
    private val activity: CreateTimingSceneActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.effectiveTimeLayout.visibility = View.GONE
        binding.addEffectiveTimeLayout.visibility = View.VISIBLE
        activity.sceneTimerConfig = null
        // The button is disabled outright, without calling checkCanSaveScene.
        binding.saveButton.isEnabled = false
    }
}
