/*
 * The text view of the menu items and labels that show a compound drawable beside their text.
 */
package com.taltatro.smartcampus.common.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, defStyle)
