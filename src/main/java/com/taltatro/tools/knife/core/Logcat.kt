/*
 * Wraps android.util.Log so that each level writes only when its flag is on. Every flag starts
 * false, so nothing is logged until config enables levels. A call without a tag falls back to
 * getTag, which takes the calling class's simple name from the stack trace.
 */
package com.taltatro.tools.knife.core

import android.os.Build
import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

object Logcat {

    private var verbose: Boolean = false
    private var debug: Boolean = false
    private var info: Boolean = false
    private var warn: Boolean = false
    private var error: Boolean = false
    private var showThreadInfo: Boolean = false

    /**
     * Sets all five level flags and the thread-info flag at once, and any level left out is
     * switched off: config(debug = true) also disables warn and error.
     */
    fun config(
        verbose: Boolean = false,
        debug: Boolean = false,
        info: Boolean = false,
        warn: Boolean = false,
        error: Boolean = false,
        showThreadInfo: Boolean = false
    ) {
        this.verbose = verbose
        this.debug = debug
        this.info = info
        this.warn = warn
        this.error = error
        this.showThreadInfo = showThreadInfo
    }

    // With showThreadInfo each message starts with the name of the thread that logs it.
    private fun text(message: String) =
        if (showThreadInfo) "[${Thread.currentThread().name}] $message" else message

    fun v(tag: String = getTag(), message: String) {
        if (verbose) {
            Log.v(tag, text(message))
        }
    }

    fun d(tag: String = getTag(), message: String) {
        if (debug) {
            Log.d(tag, text(message))
        }
    }

    fun i(tag: String = getTag(), message: String) {
        if (info) {
            Log.i(tag, text(message))
        }
    }

    fun w(tag: String = getTag(), message: String) {
        if (warn) {
            Log.w(tag, text(message))
        }
    }

    fun e(tag: String = getTag(), message: String) {
        if (error) {
            Log.e(tag, text(message))
        }
    }

    // Derives the tag from the simple name of the calling class.
    private fun getTag(): String {
        val stackTrace: Array<StackTraceElement> = Throwable().stackTrace
        if (stackTrace.size < 3) throw IllegalStateException("Don't have enough elements. Are you using proguard?")
        // Index 0 is getTag and index 1 is the level method that evaluates the default tag, so
        // index 2 is the caller.
        var tag: String = stackTrace[2].className
        // Strip anonymous class suffixes such as "$1$2".
        val m: Matcher = Pattern.compile("(\\$\\d+)+$").matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // For example, com.example.Foo$1 first loses $1 and then becomes Foo; a name with no dot
        // stays whole.
        tag = tag.substring(tag.lastIndexOf(".") + 1)
        // Before API 24 log tags are limited to 23 characters.
        return if (tag.length >= 24 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) tag.substring(
            0,
            23
        ) else tag
    }
}
