/*
 * Empties the create-scene form: the name, execution builders, timer config and item views are
 * cleared, and the add-effective-time prompt reappears.
 */
package com.taltatro.smartcampus.business.scene

import android.view.View

import com.taltatro.smartcampus.databinding.ActivityCreateTimingSceneBinding

internal class ResetSceneFormAction(
    private val activity: CreateTimingSceneActivity,
    private val binding: ActivityCreateTimingSceneBinding
) : () -> Unit {
    override fun invoke() {
        activity.sceneName = ""
        binding.nameEditText.setText("")
        activity.executionDeviceList.clear()
        activity.sceneTimerConfig = null
        // Views leave the layout before their list is cleared, because clearing the list first
        // would leave them on screen.
        for (itemView in activity.executionItemViewList) {
            binding.contentLayout.removeView(itemView)
        }
        activity.executionItemViewList.clear()
        binding.effectiveTimeLayout.visibility = View.GONE
        binding.addEffectiveTimeLayout.visibility = View.VISIBLE
    }
}
