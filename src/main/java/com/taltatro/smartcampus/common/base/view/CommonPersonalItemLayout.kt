/*
 * A settings-style row that inflates a fixed layout of icon, title, subtitle and right arrow into
 * itself and sets them up once from XML attributes. The constructor binds the four child views,
 * reads the styleable values, recycles the attribute array and then applies the values. After
 * construction, only the subtitle text can change, through setSubtitle.
 */
package com.taltatro.smartcampus.common.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltatro.smartcampus.common.R

/**
 * @说明:  个人信息的Item
 *      - 图标  可自定义
 *      - 标题  可自定义
 *      - 副标题  可自定义显示/隐藏, 默认隐藏
 *      - 是否显示右箭头图标, 可自定义颜色, 默认黑色, 默认显示
 */
class CommonPersonalItemLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val iconImageView: ImageView
    private val titleTextView: TextView
    private val subtitleTextView: TextView
    private val rightArrowImageView: ImageView

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.custom_personal_item, this)
        iconImageView = contentView.findViewById(R.id.icon_iv)
        titleTextView = contentView.findViewById(R.id.title_tv)
        subtitleTextView = contentView.findViewById(R.id.subtitle_tv)
        rightArrowImageView = contentView.findViewById(R.id.right_iv)
        // 获取自定义属性
        val ta = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CommonPersonalItemLayout,
        )
        // A missing title attribute gives an empty title rather than null.
        val title = ta.getString(R.styleable.CommonPersonalItemLayout_title) ?: ""
        val icon = ta.getDrawable(R.styleable.CommonPersonalItemLayout_icon)
        val showSubtitle =
            ta.getBoolean(R.styleable.CommonPersonalItemLayout_showSubtitle, false)
        val showRightArrow =
            ta.getBoolean(R.styleable.CommonPersonalItemLayout_showRightArrow, true)
        val rightArrowColor =
            ta.getColor(R.styleable.CommonPersonalItemLayout_rightArrowColor, Color.BLACK)
        ta.recycle()
        // 赋值
        iconImageView.setImageDrawable(icon)
        titleTextView.text = title
        // The subtitle defaults to hidden and uses GONE, so it frees its space. The arrow defaults
        // to shown and uses INVISIBLE, so it keeps its slot and the row does not shift.
        subtitleTextView.visibility = if (showSubtitle) View.VISIBLE else View.GONE
        rightArrowImageView.visibility = if (showRightArrow) View.VISIBLE else View.INVISIBLE
        // The arrow is tinted even when hidden. With no rightArrowColor attribute the tint is
        // black.
        rightArrowImageView.imageTintList = ColorStateList.valueOf(rightArrowColor)
    }

    // 暴露副标题的赋值函数
    fun setSubtitle(text: String) {
        // Only sets the text; the subtitle stays hidden unless showSubtitle was true in XML.
        subtitleTextView.text = text
    }

}
