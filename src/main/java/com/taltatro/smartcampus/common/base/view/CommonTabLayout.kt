/*
 * A TabLayout whose tabs use an inflated custom view with a title and an indicator; the selected
 * tab gets a larger title and a visible indicator. Titles are kept in the tabs list. setTabViews
 * fills that list and adds tabs directly, while setTabs only fills it, so that attach can build
 * each tab's view from it when a ViewPager2 mediator creates the tabs. The registered selection
 * listener rebinds a tab's custom view to switch its text size, selected state and indicator. Both
 * sizes come from XML attributes, with dp defaults.
 */
package com.taltatro.smartcampus.common.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taltatro.smartcampus.common.R
import com.taltatro.smartcampus.common.databinding.CustomTabCustomViewBinding
import kotlin.LazyThreadSafetyMode

/**
 * @说明:  通用TabLayout
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attributeSet, defStyle) {
    companion object {
        // tab 未选中状态的文字大小
        private val UNSELECTED_TAB_TEXT_SIZE: Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                Resources.getSystem().displayMetrics
            )

        // tab 选中状态的文字大小
        private val SELECTED_TAB_TEXT_SIZE: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics
        )
    }


    private val tabs = arrayListOf<String>() // 存放tabTitle 的集合
    private val layoutInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context)
    }
    /**
     * Stored in pixels, to match the COMPLEX_UNIT_PX used whenever a size is applied.
     */
    private var selectTitleTextSize = SELECTED_TAB_TEXT_SIZE //tab选中状态文本大小
    private var unselectTitleTextSize = UNSELECTED_TAB_TEXT_SIZE // tab未选中状态文本大小


    // tab的点击事件监听
    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            val customView = tab.customView
            customView?.let {
                // Binding looks up the child views inside the tab's existing custom view instead
                // of inflating a new one. Tabs without a custom view are skipped.
                CustomTabCustomViewBinding.bind(customView).apply {
                    titleTextView.isSelected = true
                    titleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        selectTitleTextSize
                    )
                    indicator.visibility = View.VISIBLE
                }
            }
        }

        override fun onTabUnselected(tab: Tab) {
            val customView = tab.customView
            customView?.let {
                CustomTabCustomViewBinding.bind(customView).apply {
                    titleTextView.isSelected = false
                    titleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        unselectTitleTextSize
                    )
                    indicator.visibility = View.INVISIBLE
                }
            }
        }

        // Reselecting the tab that is already selected changes nothing.
        override fun onTabReselected(tab: Tab) {

        }
    }

    init {
        // 注册tab的点击事件
        addOnTabSelectedListener(tabSelectedListener)
        // Attribute sizes are read as whole pixels, and the defaults are cut to Int first, so
        // 42.5px becomes 42px.
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CommonTabLayout
        ).apply {
            selectTitleTextSize = getDimensionPixelOffset(
                R.styleable.CommonTabLayout_selectTitleTextSize,
                selectTitleTextSize.toInt()
            ).toFloat()
            unselectTitleTextSize = getDimensionPixelOffset(
                R.styleable.CommonTabLayout_unselectTitleTextSize,
                unselectTitleTextSize.toInt()
            ).toFloat()
            recycle()
        }
    }

    // 设置tab标题
    @SuppressLint("ResourceType")
    fun setTabViews(@StringRes vararg stringResId: Int) {
        // 1. 清空tabs中的之前的数据
        tabs.clear()
        // 2. 遍历tab 标题
        stringResId.forEach {
            // Each resource id is resolved to a string here. The tabs.clear() above resets only
            // the title list, not tabs already added to the layout.
            context.getString(it).apply {
                // 3.0 标题赋值到tabs
                tabs.add(this)
                // 3.1 创建tab
                val tab = newTab()
                // 3. 生成tab的view
                val customTabView = generateTabCustomView(this)
                tab.customView = customTabView
                // 4. 把tab添加到tablayout中
                addTab(tab)
            }
        }
    }

    // 设置tab标题
    fun setTabViews(vararg string: String) {
        // 1. 清空tabs中的之前的数据
        tabs.clear()
        // 2. 遍历tab 标题
        string.forEach {
            // 3.0 标题赋值到tabs
            tabs.add(it)
            // 3.1 创建tab
            val tab = newTab()
            // 3. 生成tab的view
            val customTabView = generateTabCustomView(it)
            tab.customView = customTabView
            // 4. 把tab添加到tablayout中
            addTab(tab)
        }
    }

    // 设置tab标题
    @SuppressLint("ResourceType")
    fun setTabs(@StringRes vararg stringResId: Int) {
        // 2. 遍历tab 标题
        stringResId.forEach {
            // Only appends titles, without clearing. Call it before attach so the mediator finds a
            // title at every position.
            context.getString(it).apply {
                // 3.0 标题赋值到tabs
                tabs.add(this)
            }
        }
    }

    // 关联到viewPager
    fun attach(viewPager: ViewPager2) {
        TabLayoutMediator(
            this, viewPager
        ) { tab: Tab, position: Int ->
            // 3. 生成tab的view
            val customTabView = generateTabCustomView(tabs[position])
            tab.customView = customTabView
        }.attach()
    }

    // 生成tab的自定义view
    private fun generateTabCustomView(title: String): View {
        // 2.1 创建view
        val contentView =
            CustomTabCustomViewBinding.inflate(layoutInflater)
        // 2.2 设置标题文字
        contentView.titleTextView.text = title
        // 2.3 设置标题颜色
        val colorStateList =
            AppCompatResources.getColorStateList(context, R.color.color_selector_nav_item)
        // A ColorStateList picks the text color from the view's state, including the selected flag
        // that the listener toggles.
        contentView.titleTextView.setTextColor(colorStateList)
        // 2.4 设置未选中状态的字体大小
        contentView.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectTitleTextSize)
        // New views start at the unselected size. The listener then enlarges whichever tab becomes
        // selected, including the first tab, which TabLayout selects when it is added.
        return contentView.root

    }

}
