/*
 * Shows a list of two scene types; tapping one opens the matching scene-creation screen through a
 * result launcher. When that screen returns RESULT_OK, this activity passes RESULT_OK to its own
 * caller and closes. The list items must be added in the same order that the click handler's
 * position checks expect.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.CreateSceneAdapter
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.ActivityCreateSceneBinding
import com.taltatro.tools.knife.core.binding

class CreateSceneActivity : BaseNetworkActivity() {

    companion object {

        /**
         * Returns the Intent without starting it, so the caller chooses how to launch it.
         */
        fun launch(context: Context): Intent {
            return Intent(context, CreateSceneActivity::class.java)
        }
    }

    private val viewBinding: ActivityCreateSceneBinding by binding(ActivityCreateSceneBinding::inflate)

    private val adapter = CreateSceneAdapter()

    // Close this screen once a scene has been created
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code leaves this screen open, so the user can pick another type.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }

    override fun initView() {
        super.initView()

        setContainerPadding(viewBinding.toolBar, navigationBars = false)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, position ->
            when(position) {
                0 -> {
                    launcher.launch(CreateEnvironmentalChangeSceneActivity.launch(this@CreateSceneActivity))
                }
                1 -> {
                    launcher.launch(CreateTimingSceneActivity.launch(this@CreateSceneActivity))
                }
            }
        }
        adapter.addItem(CreateSceneAdapter.Item(getDrawable(R.drawable.ic_scene_type_0), getString(R.string.link_with_environmental_change), getString(R.string.link_with_environmental_change_sample_text)))
        adapter.addItem(CreateSceneAdapter.Item(getDrawable(R.drawable.ic_scene_type_1), getString(R.string.link_with_timing), getString(R.string.link_with_timing_sample_text)))
    }

    override fun doOnNetworkActive() {
    }
}
