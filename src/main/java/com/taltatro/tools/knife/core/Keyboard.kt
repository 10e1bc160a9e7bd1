/*
 * Shows the soft keyboard for a view and hides it from the view's window.
 */
package com.taltatro.tools.knife.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun showKeyboard(view: View) {
    view.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    view.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
