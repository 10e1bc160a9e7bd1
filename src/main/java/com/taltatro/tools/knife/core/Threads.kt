/*
 * Runs blocks on the main thread through one lazily created main-looper Handler.
 */
package com.taltatro.tools.knife.core

import android.os.Handler
import android.os.Looper

val mainThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun mainThread(block: () -> Unit) {
    // Runs the block at once on the main thread and posts it otherwise; the delayed overload
    // always posts.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        mainThreadHandler.post { block() }
    } else {
        block()
    }
}

fun mainThread(delayMillis: Long, block: () -> Unit) {
    mainThreadHandler.postDelayed({ block() }, delayMillis)
}
