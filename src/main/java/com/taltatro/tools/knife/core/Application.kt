/*
 * Holds the application and the stack of live activities. initKnifeCore, called from
 * Application.onCreate, registers the lifecycle callbacks that keep the stack; before it runs,
 * the application comes from ActivityThread. The newest created or resumed activity is the top one.
 */
package com.taltatro.tools.knife.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process

private var knifeApplication: Application? = null

private val activityStack = mutableListOf<Activity>()

fun initKnifeCore(application: Application) {
    if (knifeApplication === application) return
    knifeApplication = application
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.remove(activity)
            activityStack.add(activity)
        }

        override fun onActivityResumed(activity: Activity) = onActivityCreated(activity, null)

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
}

@SuppressLint("PrivateApi")
fun getApplication(): Application = knifeApplication
    ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Application).also { initKnifeCore(it) }

val application: Application
    @JvmName("application") get() = getApplication()

fun getTopActivity(): Activity = activityStack.last()

val topActivity: Activity
    @JvmName("topActivity") get() = getTopActivity()

fun finishAllActivitiesExceptNewest() {
    activityStack.dropLast(1).forEach { it.finish() }
}

/**
 * Starts the launcher activity in a new task that replaces all others; with killProcess the
 * process then ends, so that everything read once per process is read again.
 */
fun relaunchApp(killProcess: Boolean = false) {
    val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
        ?: return
    application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    if (killProcess) {
        Process.killProcess(Process.myPid())
    }
}
