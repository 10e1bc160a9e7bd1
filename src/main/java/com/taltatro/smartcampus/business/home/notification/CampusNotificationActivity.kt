/*
 * Lists the school's notices for the current user with their read state. The filter popup chooses
 * all, read ("1") or unread ("0") notices and fetches again; the first load, pull-to-refresh and a
 * restored network fetch with the current choice. A tap opens the notice in
 * CampusNotificationDetailActivity.
 */
package com.taltatro.smartcampus.business.home.notification

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.PopupWindowAdapter
import com.taltatro.smartcampus.base.component.other.EmptyDataComponents
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.common.base.Failure
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.databinding.ActivityCampusNotificationBinding
import com.taltatro.tools.knife.core.binding
import com.taltatro.tools.knife.core.doOnClick
import com.taltatro.tools.knife.core.topActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 校园通知
 */
@AndroidEntryPoint
class CampusNotificationActivity : Hilt_CampusNotificationActivity() {

    /**
     * FILTER_STATES and the popup's item list share one index, so their orders must stay the same.
     */
    companion object {
        /**
         * Filter states sent to the server, in popup order: all (null), read, unread.
         */
        private val FILTER_STATES = listOf(null, "1", "0")

        /**
         * The Intent is built from topActivity, so callers pass no context, and it carries no
         * extras because the screen loads its own list.
         */
        fun getIntent(): Intent {
            return Intent(topActivity, CampusNotificationActivity::class.java)
        }
    }

    private val viewBinding by binding(ActivityCampusNotificationBinding::inflate)
    /**
     * by viewModels asks getDefaultViewModelProviderFactory, which the Hilt base overrides, so
     * this view model comes from Hilt's factory.
     */
    private val viewModel by viewModels<CampusNotificationViewModel>()
    /**
     * Set in initView; the flow handler reads it, so a result handled before initView would throw.
     */
    private lateinit var emptyDataComponents: EmptyDataComponents

    /**
     * The notices shown, in adapter order, so a tapped position picks its notice.
     */
    private val notificationList = mutableListOf<CampusNotification>()

    /**
     * The click handler reads notificationList at the adapter position, so the list and the
     * adapter must hold the same notices in the same order; setNotificationList fills both from
     * one result.
     */
    private val notificationAdapter = NotificationAdapter().apply {
        onItemClickListener = { _, position ->
            startActivity(CampusNotificationDetailActivity.getIntent(notificationList[position]))
        }
    }

    /**
     * Starts at 0, meaning "all": the first popup item is built selected and filterTextView starts
     * as "all", so the three agree before the popup is ever opened.
     */
    private var selectFilterIndex = 0

    /**
     * Lazy, so the popup and its adapter are built on the first tap of filterLayout and then
     * reused with their selection kept.
     */
    private val gxPopupWindow: GXPopupWindow by lazy {
        val gxPopupWindow = GXPopupWindow(
            this,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val adapter = PopupWindowAdapter()
        gxPopupWindow.recyclerView.adapter = adapter
        // The old item is cleared and redrawn before selectFilterIndex changes, then the new one
        // is marked. From all (0) to unread (2): item 0 is cleared, the index becomes 2, item 2 is
        // marked, the label shows the unread text, and getData sends "0". Tapping the current item
        // again keeps it marked and fetches again.
        adapter.onItemClickListener = { item, position ->
            gxPopupWindow.dismiss()
            adapter.itemList[selectFilterIndex].isSelected = false
            adapter.notifyItemChanged(selectFilterIndex)
            selectFilterIndex = position
            item.isSelected = true
            adapter.notifyItemChanged(selectFilterIndex)
            viewBinding.filterTextView.text = item.title
            getData()
        }
        // Only the first item starts selected, to match selectFilterIndex 0.
        adapter.setItemList(
            listOf(
                PopupWindowAdapter.Item(getString(R.string.all), true),
                PopupWindowAdapter.Item(getString(R.string.have_read), false),
                PopupWindowAdapter.Item(getString(R.string.not_read), false),
            )
        )
        gxPopupWindow
    }

    override fun initView() {
        super.initView()
        with(viewBinding) {
            // The top amount pads the toolbar and the bottom amount pads the root.
            setContainerPadding { top, bottom ->
                toolBar.setPadding(0, top, 0, 0)
                root.setPadding(0, 0, 0, bottom)
            }
            emptyDataComponents = EmptyDataComponents(root, refreshLayout)
            filterTextView.text = getString(R.string.all)
            filterLayout.doOnClick {
                gxPopupWindow.showAsDropDown(it, 0, 0)
            }
            recyclerView.layoutManager = LinearLayoutManager(this@CampusNotificationActivity)
            recyclerView.adapter = notificationAdapter
            // Pull-to-refresh fetches with the current filter; the spinner is stopped by the flow
            // handler in collectFlow.
            refreshLayout.setOnRefreshListener {
                getData()
            }
        }
    }

    override fun collectFlow() {
        super.collectFlow()
        // Only Success replaces the list. Success and Failure both stop the spinner and set the
        // empty view from the list now held, so after a Failure the last notices stay shown. Other
        // states change neither.
        viewModel.fetchNotificationListFlow.networkLaunchAndCollect { state ->
            if (state is Success) setNotificationList(state.data)
            if (state is Success || state is Failure) {
                viewBinding.refreshLayout.isRefreshing = false
                emptyDataComponents.hasData = notificationList.isNotEmpty()
            }
        }
        // The first fetch is issued once the collector is in place.
        getData()
    }

    override fun doOnNetworkActive() {
        // Uses the current filter, not "all".
        getData()
    }

    private fun getData() {
        // Index 0 sends null, which asks for every notice.
        viewModel.fetchNotificationListFlow(FILTER_STATES[selectFilterIndex])
    }

    private fun setNotificationList(result: List<CampusNotification>) {
        // Clearing first means a shorter or empty response leaves no old notice that a tap could
        // still reach.
        notificationList.clear()
        notificationList.addAll(result)
        notificationAdapter.setItemList(result.map {
            NotificationAdapter.Item(it.title, it.isRead, it.date, contentView(it.content))
        })
        // The whole list comes in one response.
        notificationAdapter.loadMoreEnable = false
    }

    /**
     * A short plain-text preview of the notice's HTML body.
     */
    private fun contentView(content: String): TextView = TextView(this).apply {
        // fromHtml drops the markup and trim cuts the edge whitespace, so "<p>Hi</p>" shows as
        // "Hi". At most three lines show, ending in an ellipsis.
        text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
    }
}
