/*
 * A toolbar row that inflates a fixed layout with back and more buttons, a title and a subtitle,
 * and sets them up once from XML attributes. The click handlers are wired in the constructor but
 * read the two nullable action fields at click time. So setDoOnBackClick and setDoOnMoreClick can
 * be called at any point afterward, and the latest action wins.
 */
package com.taltatro.smartcampus.common.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.taltatro.smartcampus.common.R
import com.taltatro.tools.knife.core.doOnClick

/**
 * @说明:  公用ToolBar
 *      -   支持一键返回
 *      -   标题, 副标题(默认不显示), 自定义文字显示
 *      -   支持更多, 可自定义显示隐藏
 */
class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val backImageButton: ImageButton
    private val moreImageButton: ImageButton
    private val titleTextView: TextView
    private val subtitleTextView: TextView
    private val subtitleGroup: Group
    private var onBackImageButtonClickAction: (() -> Unit)? = null// 返回按钮的点击事件
    private var onMoreImageButtonClickAction: (() -> Unit)? = null // 更多按钮的点击事件

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.custom_common_tool_bar, this)
        backImageButton = contentView.findViewById(R.id.back_ib)
        moreImageButton = contentView.findViewById(R.id.more_ib)
        titleTextView = contentView.findViewById(R.id.title_tv)
        subtitleTextView = contentView.findViewById(R.id.subtitle_tv)
        subtitleGroup = contentView.findViewById(R.id.subtitle_group)
        val ta =
            context.obtainStyledAttributes(attributeSet, R.styleable.CommonToolbar)
        val showSubtitle = ta.getBoolean(R.styleable.CommonToolbar_showSubtitle, false)
        val showMore = ta.getBoolean(R.styleable.CommonToolbar_showMore, false)
        val title = ta.getString(R.styleable.CommonToolbar_title) ?: ""
        val subtitle = ta.getString(R.styleable.CommonToolbar_subtitle) ?: ""
        val showBackButton = ta.getBoolean(R.styleable.CommonToolbar_showBack, true)
        ta.recycle()
        // 2. 赋值操作
        subtitleGroup.visibility = if (showSubtitle) View.VISIBLE else View.GONE
        // The more button defaults to hidden and uses INVISIBLE so it keeps its space, while a
        // hidden back button is GONE.
        moreImageButton.visibility = if (showMore) View.VISIBLE else View.INVISIBLE
        titleTextView.text = title
        subtitleTextView.text = subtitle
        backImageButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
        backImageButton.doOnClick {
            // Without a custom action, the back button falls back to the hosting Activity's
            // onBackPressed. If the context is not an Activity, for example a wrapped context, the
            // click does nothing.
            if (onBackImageButtonClickAction != null) {
                onBackImageButtonClickAction?.invoke()
            } else {
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
        }
        moreImageButton.doOnClick {
            // Does nothing until setDoOnMoreClick has been called.
            onMoreImageButtonClickAction?.invoke()
        }
    }


    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setSubtitle(subtitle: String) {
        // Changes only the text; visibility still follows the showSubtitle attribute.
        subtitleTextView.text = subtitle
    }

    // 设置返回的点击事件
    fun setDoOnBackClick(black: () -> Unit) {
        onBackImageButtonClickAction = black
    }

    // 设置更多的点击事件
    fun setDoOnMoreClick(black: () -> Unit) {
        onMoreImageButtonClickAction = black
    }

}
