/*
 * Hosts one scrolling list per page, each with its own adapter, layout manager and optional
 * decoration, plus pull-to-refresh. A refresh gesture reports the page position through onRefresh.
 * The caller later calls setRefreshDismiss, which sends a payload so that onBindViewHolder only
 * stops the spinner instead of rebinding the whole page.
 */
package com.taltatro.smartcampus.business.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltatro.smartcampus.common.base.adapter.BaseAdapter
import com.taltatro.smartcampus.databinding.AdapterItemHomeViewPager2Binding

class HomeViewPagerAdapter(private val onRefresh: (position: Int) -> Unit) :
    BaseAdapter<HomeViewPagerAdapter.Item>() {
    fun setRefreshDismiss(position: Int) {
        // RecyclerView delivers this payload to the three-argument onBindViewHolder for that
        // position, which is the path that stops the spinner without a full rebind.
        notifyItemChanged(position, "dismissRefresh")
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
       return ViewHolder(
            binding = AdapterItemHomeViewPager2Binding.inflate(inflater, parent, false),
            onRefresh
        )
    }

    class ViewHolder(val binding: AdapterItemHomeViewPager2Binding, private val onRefresh: (position: Int) -> Unit) :
        BaseAdapter.ViewHolder<Item>(binding.root) {
        fun setRefreshDismiss() {
            binding.refreshLayout.isRefreshing = false
        }

        override fun bind(item: Item) {
            binding.refreshLayout.setOnRefreshListener {
                // adapterPosition is read when the refresh fires rather than at bind time, so it
                // reports the page's current position.
                onRefresh(adapterPosition)
            }
            binding.recyclerView.apply {
                // The Item's own layout manager instance is attached to this page's list, and
                // RecyclerView does not allow one manager to be attached to two lists, so each
                // Item needs its own.
                layoutManager = item.layoutManager
                adapter = item.adapter
            }
            // A decoration left from an earlier bind is removed first, so spacing does not grow
            // on a rebind or when the holder is recycled.
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            item.decoration?.let {
                binding.recyclerView.addItemDecoration(it)
            }
            binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            binding.recyclerView.isNestedScrollingEnabled = true
        }

    }

    data class Item(
        val adapter: RecyclerView.Adapter<*>,
        val layoutManager: RecyclerView.LayoutManager,
        val decoration: RecyclerView.ItemDecoration? = null
    )

    override fun onBindViewHolder(
        holder: BaseAdapter.ViewHolder<out Item>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        /**
         * An empty payload list means a full rebind. Any non-empty payload, whatever its value,
         * only ends the refresh animation, and the cast relies on every holder having been created
         * by getViewHolder above.
         */
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (holder as ViewHolder).setRefreshDismiss()
        }
    }
}
