/*
 * Adds View extensions for throttled and repeated-tap click handling, theme attribute lookup and
 * window-insets access. Per-view state such as the last click time, tap count and cached insets
 * objects is kept in the view's keyed tags through the viewTags delegate. Each property has its
 * own key, so the state belongs to that view instance.
 */
package com.taltatro.tools.knife.core

import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

var View.lastClickTime: Long?
        by viewTags(-104)

fun View.doOnClick(clickIntervals: Long = 800, block: (View) -> Unit) {
    // Both click helpers install the view's single click listener, so calling either one replaces
    // any listener set earlier.
    setOnClickListener {
        val current = System.currentTimeMillis()
        val last = this.lastClickTime ?: 0L
        // The first click always passes because a missing time counts as 0. Ignored clicks don't
        // update the stored time, so with 800 ms, clicks at 1000, 1500 and 1801 fire only on the
        // first and last.
        if (current - last > clickIntervals) {
            this.lastClickTime = current
            block.invoke(this)
        }
    }
}

var View.clickCount: Int?
        by viewTags(-107)

/**
 * 连续点击触发
 */
fun View.doAfterClick(clickTimes: Int = 7, block: (View) -> Unit) {
    setOnClickListener {
        var clickCount = (clickCount ?: 0) + 1
        // The counter resets after firing, so with the default of 7 the block runs on the 7th,
        // 14th and later multiples. There is no time limit between taps.
        clickCount = if (clickCount >= clickTimes) {
            block.invoke(this)
            0
        }else{
            clickCount
        }
        this.clickCount = clickCount
    }
}

fun View.getResourceIdByAttrId(attrResId: Int): Int? {
    val typedValue = TypedValue()
    // Resolves with reference-following on and returns the resource id that the theme attribute
    // points at.
    return if (context.theme.resolveAttribute(attrResId, typedValue, true)) {
        typedValue.resourceId
    } else {
        null
    }
}

/**
 * 通过attr.xml中的id获取真实的资源id
 */
fun View.getResourceIdByAttrId(attrResId: Int, defaultResourceId:Int): Int {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attrResId, typedValue, true)) {
        typedValue.resourceId
    } else {
        defaultResourceId
    }
}

fun <T> viewTags(key: Int): ReadWriteProperty<View, T> = object : ReadWriteProperty<View, T> {

    // An unset key reads as null, which is why every delegated property here is nullable.
    override fun getValue(thisRef: View, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return thisRef.getTag(key) as T
    }

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        thisRef.setTag(key, value)
    }
}

var View.rootWindowInsetsCompatCache: WindowInsetsCompat? by viewTags(-105)

val View.rootWindowInsetsCompat: WindowInsetsCompat?
    get() {
        // Root insets change when the keyboard or the system bars do, so every read queries the
        // view again and refreshes the cached copy.
        rootWindowInsetsCompatCache = ViewCompat.getRootWindowInsets(this)
        return rootWindowInsetsCompatCache
    }

var View.windowInsetsControllerCompatCache: WindowInsetsControllerCompat? by viewTags(-106)

val View.windowInsetsControllerCompat: WindowInsetsControllerCompat?
    get() {
        if (windowInsetsControllerCompatCache == null) {
            windowInsetsControllerCompatCache = ViewCompat.getWindowInsetsController(this)
        }
        return windowInsetsControllerCompatCache
    }

fun View.doOnApplyWindowInsets(action: (v: View, insets: WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this, action)
}
