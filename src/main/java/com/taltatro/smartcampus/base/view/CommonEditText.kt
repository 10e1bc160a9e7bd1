/*
 * A compound input row (title, required mark, edit field and right arrow) inflated into itself and
 * configured once from the CommonEditText attributes. It lets callers read and set the entered
 * text. When the field is not focusable, the row behaves as a clickable picker by also passing the
 * click listener to the edit field.
 */
package com.taltatro.smartcampus.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltatro.smartcampus.R

class CommonEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Because this view is passed as the root, the layout is attached to it, and the findViewById
     * calls below search its own children.
     */
    private val inflate = LayoutInflater.from(context).inflate(R.layout.custom_input_layout, this)

    private val titleTextView = inflate.findViewById<TextView>(R.id.title_tv)
    private val markTextView = inflate.findViewById<TextView>(R.id.mark_tv)
    private val edit = inflate.findViewById<EditText>(R.id.edit_et)
    private val rightArrowImageView = inflate.findViewById<ImageView>(R.id.right_arrow_iv)

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CommonEditText)
        val title = array.getString(R.styleable.CommonEditText_editTitle) ?: ""
        val hint = array.getString(R.styleable.CommonEditText_android_hint) ?: ""
        // Defaults to true. When false, the field cannot be focused by keyboard or touch.
        val focusable = array.getBoolean(R.styleable.CommonEditText_android_focusable, true)
        val mark = array.getBoolean(R.styleable.CommonEditText_mark, false)
        val arrowVisible = array.getBoolean(R.styleable.CommonEditText_showArrow, false)
        val inputType = array.getInt(R.styleable.CommonEditText_android_inputType, edit.inputType)
        array.recycle()

        with(titleTextView) {
            text = title
        }
        edit.hint = hint
        edit.isFocusable = focusable
        edit.isFocusableInTouchMode = focusable
        edit.inputType = inputType
        // INVISIBLE keeps the mark's space in the layout, while a hidden arrow is GONE and gives
        // up its space.
        markTextView.visibility = if (mark) VISIBLE else INVISIBLE
        rightArrowImageView.visibility = if (arrowVisible) VISIBLE else GONE
    }

    fun text() = edit.text.toString()

    fun setEditText(text: String) {
        edit.setText(text)
    }

    fun setTag(text: String) {
        tag = text
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Taps that land on the edit field are handled by the field itself. When the field cannot
        // be focused, the same listener is also set on it so those taps trigger l as well.
        if (!edit.isFocusable) {
            edit.setOnClickListener(l)
        }
        super.setOnClickListener(l)
    }
}
