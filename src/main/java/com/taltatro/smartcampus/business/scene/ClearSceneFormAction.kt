/*
 * Resets the scene form by clearing the activity's name, condition and execution lists and saved
 * config, detaching their item views from the content layout, and showing the add-effective-period
 * prompt again.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View

import com.taltatro.smartcampus.databinding.ActivityCreateEnvironmentalChangeSceneBinding

class ClearSceneFormAction(
    private val activity: CreateEnvironmentalChangeSceneActivity,
    private val binding: ActivityCreateEnvironmentalChangeSceneBinding
) : () -> Unit {

    override fun invoke() {
        activity.sceneName = ""
        binding.nameEditText.setText("")
        activity.triggeringConditionList.clear()
        activity.executionDeviceList.clear()
        activity.saveSceneEnvironmentConfig = null
        // Views are removed before the list is cleared, because clearing first would lose the
        // references needed to detach them.
        activity.conditionItemViewList.forEach { binding.contentLayout.removeView(it) }
        activity.conditionItemViewList.clear()
        activity.executionItemViewList.forEach { binding.contentLayout.removeView(it) }
        activity.executionItemViewList.clear()
        binding.effectivePeriodLayout.visibility = View.GONE
        binding.addEffectivePeriodLayout.visibility = View.VISIBLE
    }

}
