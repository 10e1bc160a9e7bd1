/*
 * Shows one visitor registration passed in through the launching Intent and lets the user approve
 * or reject it while it is still pending. initView fills the text fields from the visitor and
 * calls setStatus, which either shows a final status label or reveals the two action buttons. A
 * button click records the choice in approval and asks the view model to submit it. collectFlow
 * listens to the view model's result flow, switches the screen to the chosen final status on
 * success, and hands a result back to the caller once the request ends.
 */
package com.taltatro.smartcampus.business.home.visitor

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.activity.BaseNetworkActivity
import com.taltatro.smartcampus.databinding.ActivityVisitorApprovalDetailBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorApprovalDetailActivity : Hilt_VisitorApprovalDetailActivity() {
    private val viewBinding by binding(ActivityVisitorApprovalDetailBinding::inflate)
    private val visitorViewModel: VisitorViewModel by viewModels()
    /**
     * Read lazily from the extras; it is null if the extra is missing or is not a Visitor, and
     * then initView leaves every field unset.
     */
    private val visitor by lazy {
        intent.extras?.get(EXTRA_VISITOR) as? VisitorListUiData.Visitor
    }

    /**
     * Remembers the last button pressed so the success handler knows which final status to show;
     * it stays null until a button is clicked.
     */
    private var approval: Boolean? = null

    override fun initView() {
        super.initView()
        setContainerPadding(viewBinding.root)
        visitor?.let {
            viewBinding.nameTv.text = it.registerName
            viewBinding.contactTv.text = it.contact
            viewBinding.intervieweeNameTv.text = it.intervieweeName
            viewBinding.intervieweeTimeTv.text = it.intervieweeTime
            viewBinding.registerTimeTv.text = it.registerTime
            viewBinding.matterTv.text = it.matter
            setStatus(it.status)
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        networkLaunchAndCollect(flow = visitorViewModel.fetchVisitorApprovalFlow) {
            if (it is Success) {
                // Maps the choice back to setStatus codes: agree gives 1, while reject or a null
                // choice gives 2.
                setStatus(if (approval == true) 1 else 2)
            }
            // Runs on Failure as well as Success, so the caller receives RESULT_OK with the flag
            // true whenever a request finished, whatever its outcome.
            if (it is Success || it is Failure) {
                setResult(RESULT_OK, Intent().putExtra(INTENT_DATA_APPROVAL, true))
            }
        }
    }

    // 1 = approved, 2 = rejected, anything else = pending (shows the action buttons)
    private fun setStatus(status: Int) {
        when (status) {
            1 -> {
                viewBinding.agreeBtn.visibility = View.GONE
                viewBinding.rejectBtn.visibility = View.GONE
                viewBinding.statusTv.visibility = View.VISIBLE
                viewBinding.statusTv.setTextColor(Color.parseColor("#30CAA4"))
                viewBinding.statusTv.text = "已通过"
            }
            2 -> {
                viewBinding.agreeBtn.visibility = View.GONE
                viewBinding.rejectBtn.visibility = View.GONE
                viewBinding.statusTv.visibility = View.VISIBLE
                viewBinding.statusTv.setTextColor(Color.DKGRAY)
                viewBinding.statusTv.text = "已拒绝"
            }
            else -> {
                viewBinding.agreeBtn.visibility = View.VISIBLE
                viewBinding.rejectBtn.visibility = View.VISIBLE
                viewBinding.statusTv.visibility = View.GONE
                // The listeners are attached each time the pending branch runs. The codes sent,
                // "1" and "2", match those that setStatus reads back.
                viewBinding.agreeBtn.doOnClick {
                    approval = true
                    visitorViewModel.fetchVisitorApproval("1", visitor!!.id, null)
                }
                viewBinding.rejectBtn.doOnClick {
                    approval = false
                    visitorViewModel.fetchVisitorApproval("2", visitor!!.id, null)
                }
            }
        }
    }

    override fun doOnNetworkActive() {

    }

    companion object {
        private const val EXTRA_VISITOR = "EXTRA_VISITOR"
        const val INTENT_DATA_APPROVAL = "INTENT_DATA_APPROVAL"
        /**
         * The Intent is built from topActivity, so a current activity must exist, and the visitor
         * travels as an extra under EXTRA_VISITOR.
         */
        fun getIntent(visitor: VisitorListUiData.Visitor): Intent {
            return Intent(topActivity, VisitorApprovalDetailActivity::class.java).apply {
                putExtra(EXTRA_VISITOR, visitor)
            }
        }
    }
}
