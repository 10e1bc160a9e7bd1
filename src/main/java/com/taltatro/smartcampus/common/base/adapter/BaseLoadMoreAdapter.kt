/*
 * Adds one footer row, always the last position, to the list adapter; it shows standby, loading or
 * no-more text. A scroll listener is added on attach and removed on detach. It calls
 * onLoadMoreListener when the footer becomes fully visible during a downward scroll, and sets
 * loading first. Callers then change loading or loadMoreEnable, which updates loadState and any
 * existing footer holder.
 */
package com.taltatro.smartcampus.common.base.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseLoadMoreAdapter<I> : BaseAdapter<I>() {
    companion object {
        const val LOAD_MORE_STATE_STANDBY = 1
        const val LOAD_MORE_STATE_LOADING = 2
        const val LOAD_MORE_STATE_NO_MORE = 3
        /**
         * The footer's view type, distinct from 0, which every data row uses.
         */
        private const val ITEM_VIEW_TYPE = -999
    }

    /**
     * Null until the footer holder is created; kept so state changes update its text directly.
     */
    private var loadMoreViewHolder: LoadMoreViewHolder<I>? = null

    /**
     * While loading more is disabled, the footer shows the no-more text whatever value is set.
     */
    var loading = false
        set(value) {
            field = value
            if (loadMoreEnable) {
                setLoadMoreState(if (value) LOAD_MORE_STATE_LOADING else LOAD_MORE_STATE_STANDBY)
            } else {
                setLoadMoreState(LOAD_MORE_STATE_NO_MORE)
            }
        }

    var loadMoreEnable = true
        set(value) {
            field = value
            // Re-enabling during a load shows the loading text instead of standby.
            if (value && loading) {
                setLoadMoreState(LOAD_MORE_STATE_LOADING)
            } else {
                setLoadMoreState(
                    if (value) LOAD_MORE_STATE_STANDBY else LOAD_MORE_STATE_NO_MORE
                )
            }
        }

    var onLoadMoreListener:(()->Unit)? = null

    /** The Java-style accessors that callers use for the properties above. */
    @JvmName("setLoadingFun")
    fun setLoading(value: Boolean) { loading = value }

    @JvmName("setLoadMoreEnableFun")
    fun setLoadMoreEnable(value: Boolean) { loadMoreEnable = value }

    @JvmName("setOnLoadMoreListenerFun")
    fun setOnLoadMoreListener(listener: (() -> Unit)?) { onLoadMoreListener = listener }
    /**
     * Remembered so that a footer created later starts in the current state.
     */
    private var loadState = LOAD_MORE_STATE_STANDBY
    var standbyText = "-上拉加载更多数据-"
    var loadingText = "-正在加载数据-"
    var noMoreText = "-没有更多数据-"

    /**
     * Returns null for the last position and whenever there are no data rows; with 3 items,
     * itemCount is 4 and position 3 gives null.
     */
    fun getDataPosition(position: Int): Int? =
        if (itemCount > 1 && position != itemCount - 1) {
            position
        } else {
            null
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<I> =
        if (viewType == ITEM_VIEW_TYPE) {
            val view =
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // 48 dp converted to pixels with the system display metrics.
                    minHeight =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            48f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                    gravity = Gravity.CENTER
                }

            LoadMoreViewHolder<I>(view,standbyText,loadingText,noMoreText).apply{
                // The constructor first shows standby; this applies the remembered state on top.
                setState(loadState)
            }.also {
                loadMoreViewHolder = it
            }
        } else {
            LayoutInflater.from(parent.context).run {
                getViewHolder(this, parent, viewType)
            }
        }

    override fun onBindViewHolder(holder: ViewHolder<out I>, position: Int) {
        // Only whether the result is null is tested, so the footer row is never bound.
        getDataPosition(position)?.let {
            (holder as ViewHolder<I>).bind(itemList[position])
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (position == itemCount-1){
            ITEM_VIEW_TYPE
        } else {
            0
        }

    /**
     * The extra row is the footer, so an empty list still has one row.
     */
    override fun getItemCount(): Int = itemList.size + 1

    override fun setItemList(items: List<I>) {
        // itemCount minus one excludes the footer, so only data rows are reported removed.
        notifyItemRangeRemoved(0,itemCount-1)
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    private fun setLoadMoreState(state: Int) {
        loadMoreViewHolder?.setState(state)
        loadState = state
    }

    private val scrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // Only LinearLayoutManager and its subclasses can tell which position is last fully
            // visible; other layout managers never trigger loading.
            if (layoutManager is LinearLayoutManager){
                // dy above zero means scrolling down; the loading check stops repeat calls until
                // loading is reset.
                if (!loading && loadMoreEnable && dy > 0) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount -1){
                        // Set before the callback, so the footer shows loading and further scrolls
                        // are ignored.
                        loading = true
                        onLoadMoreListener?.invoke()
                    }
                }
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    class LoadMoreViewHolder<I>(
        private val tv: TextView,
        private var standbyText:String,
        private var loadingText:String,
        private var noMoreText: String
    ) : ViewHolder<I>(tv) {
        init {
            setState(LOAD_MORE_STATE_STANDBY)
        }

        fun setState(state: Int) {
            // Any value other than the three constants leaves the text unchanged.
            when (state) {
                LOAD_MORE_STATE_STANDBY -> {

                    tv.text = standbyText

                }

                LOAD_MORE_STATE_LOADING -> {

                    tv.text = loadingText

                }

                LOAD_MORE_STATE_NO_MORE -> {
                    tv.text = noMoreText

                }
            }
        }
    }
}
