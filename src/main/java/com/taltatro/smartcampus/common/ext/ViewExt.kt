/*
 * Extensions that toggle app bar elevation and background from scroll position, plus lookups of
 * the theme's ripple backgrounds. The RecyclerView variant removes the shadow only while the first
 * item is fully visible. The AppBarLayout variant shows a white, raised bar only when the bar is
 * fully collapsed.
 */
package com.taltatro.smartcampus.common.ext

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout

/**
 * RecyclerView的滚动监听和AppBarLayout联动实现向上附着阴影
 */
fun RecyclerView.autoShadow(appBarLayout: AppBarLayout) {
    //实现根据RecyclerView是否滑动到顶部
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A staggered grid reports one position per span, and a LinearLayoutManager (including
            // a grid) reports a single position. Any other layout manager falls back to 0, which
            // keeps the elevation at 0.
            val positions = (recyclerView.layoutManager as? StaggeredGridLayoutManager)
                ?.findFirstCompletelyVisibleItemPositions(null) ?: intArrayOf(
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                    ?: 0
            )
            // With no item fully visible, LinearLayoutManager reports -1, so the bar gets a
            // shadow. With spans showing 0 and 3, the first item is visible and the shadow is
            // removed.
            if (positions.contains(0)) {
                //位于第一项，即头顶
                appBarLayout.elevation = 0f
            } else {
                appBarLayout.elevation = 10f
            }
        }
    })
}

/**
 * 联动控制ToolBar的纯色背景与滚动背景
 */
fun AppBarLayout.autoShadow() {
    // Captures the original background before any change, so the expanded state can restore it.
    val background = background
    // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a range
    // of 200, only -200 counts as collapsed. With a range of 0, every offset matches, so the
    // collapsed styling always applies.
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
            // toolbar全部折叠
            appBarLayout.elevation = 10f
            appBarLayout.background = ColorDrawable(Color.WHITE)
        } else {
            // toolbar全部展开，或部分展开
            appBarLayout.background = background
            appBarLayout.elevation = 0f
        }

    })
}

/**
 * 获取通用的点击水波纹背景
 */
val Context.selectItemBackground: Int
    get() = TypedValue().run {
        // The third argument resolves references, so resourceId holds the drawable id. If the
        // attribute doesn't resolve to a resource, resourceId is 0.
        theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            this,
            true
        )
        return@run resourceId
    }

/**
 * 获取绑定在边角的点击水波纹背景
 */
val Context.selectableItemBackgroundBorderless: Int
    get() = TypedValue().run {
        theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            this,
            true
        )
        return@run resourceId
    }
