/*
 * Builds, in code, a white horizontal row holding a bold title, a content label with a down-arrow
 * icon, a flexible spacer and an unbind button at the end. The setters only pass text, string
 * resources and click handlers on to these children. The button starts invisible and is shown
 * through setBindButtonVisible. In the layout editor, sample texts are filled in and the button is
 * shown so the preview looks complete.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.taltatro.smartcampus.R
import com.taltatro.tools.knife.core.doOnClick

class DeviceControlSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val titleTv: TextView
    private val contentTv: TextView
    private val bindBtn: Button

    init {
        setBackgroundColor(Color.WHITE)
        // Gives a full-width row with a 12dp top margin. Params assigned later by a parent or an
        // inflating layout replace these.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12F, Resources.getSystem().displayMetrics
            ).toInt()
        }
        titleTv = TextView(context).apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics
                    ).toInt()
                }
            setTextColor(Color.BLACK)
            setTypeface(Typeface.DEFAULT_BOLD)
            // Sample text appears only in the layout editor preview; at runtime the title stays
            // empty until setTitle is called.
            if (isInEditMode) {
                text = "绑定状态:"
            }
        }
        contentTv = TextView(context).apply {
            setTextColor(Color.BLACK)
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics
                ).toInt()
                marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics
                ).toInt()
            }
            if (isInEditMode) {
                text = "窗帘电机"
            }
            // The arrow sits at the end of the content text at its intrinsic size, hinting that
            // tapping the label opens a choice.
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    context,
                    R.drawable.svg_arrow_down_24
                ), null
            )
        }
        val spaceView = View(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 makes this empty view take all leftover width, which pushes the button
                // to the far end of the row.
                weight = 1F
            }
        }
        bindBtn = Button(context).apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        marginEnd = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8F, Resources.getSystem().displayMetrics
                        ).toInt()
                    }
            text = "取消绑定"
            setTextColor(Color.WHITE)
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so showing or hiding
            // it does not shift or resize the row.
            visibility = View.INVISIBLE
            // Tinting the existing button background keeps its shape while colouring it green.
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.sc_color_green)
            )
            if (isInEditMode) {
                visibility = View.VISIBLE
            }
        }
        // The add order sets left-to-right placement, so the spacer must stay between the content
        // label and the button.
        addView(titleTv)
        addView(contentTv)
        addView(spaceView)
        addView(bindBtn)
    }

    fun setTitle(text: String) {
        titleTv.text = text
    }

    fun setTitle(@StringRes stringResId: Int) {
        titleTv.setText(stringResId)
    }

    fun setContentText(text: String) {
        contentTv.text = text
    }

    fun setContentText(@StringRes stringResId: Int) {
        contentTv.setText(stringResId)
        contentTv.setText(stringResId)
    }

    /**
     * Clicks are registered on the content label only, not on the whole row.
     */
    fun setContentClickListener(func: () -> Unit) {
        contentTv.doOnClick {
            func()
        }
    }

    fun setBindButtonText(text: String) {
        bindBtn.text = text
    }

    fun setBindButtonText(@StringRes stringResId: Int) {
        bindBtn.setText(stringResId)
    }

    fun setBindButtonClickListener(func: () -> Unit) {
        bindBtn.doOnClick {
            func()
        }
    }

    /**
     * Hiding uses INVISIBLE for the same layout-stability reason as the initial state.
     */
    fun setBindButtonVisible(visible: Boolean) {
        bindBtn.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

}
