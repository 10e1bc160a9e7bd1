/*
 * Shows short toasts from a Context or a Fragment, by text or by string resource. A null text
 * shows an empty toast.
 */
package com.taltatro.tools.knife.core

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// Kotlin tells it apart from Context.toast(msg) by its arguments; the JVM needs another name.
@JvmName("toastIn")
fun toast(context: Context, msg: String?) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

fun Context.toast(msg: String?) = toast(this, msg)

fun Context.toast(@StringRes resId: Int) = toast(this, getString(resId))

fun Fragment.toast(msg: String?) = requireContext().toast(msg)

fun Fragment.toast(@StringRes resId: Int) = requireContext().toast(resId)
