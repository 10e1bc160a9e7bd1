/*
 * Adds TextView helpers that read the text as a String, test whether it is empty and set compound
 * drawables by side.
 */
package com.taltatro.tools.knife.core

import android.graphics.drawable.Drawable
import android.widget.TextView

val TextView.textString: String
    get() = this.text.toString()

val TextView.isTextEmpty: Boolean
    get() = this.text.toString().isEmpty()

val TextView.isTextNotEmpty: Boolean
    get() = !this.isTextEmpty

/**
 * start and end go to the left and right slots whatever the layout direction, and each drawable
 * must already have bounds set to be drawn.
 */
fun TextView.setDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) = this.setCompoundDrawables(start, top, end, bottom)
