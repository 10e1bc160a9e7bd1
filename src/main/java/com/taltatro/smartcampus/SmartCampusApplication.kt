/*
 * Sets up process-wide services before any activity runs: logging, App Center analytics and crash
 * reporting, and registration of the login and main activity classes with UiProvider under string
 * keys.
 */
package com.taltatro.smartcampus

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.login.CampusLoginActivity
import com.taltatro.smartcampus.common.base.UiProvider
import com.taltatro.tools.knife.core.Logcat
import com.taltatro.tools.knife.core.initKnifeCore
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt requires this annotation on the Application to generate the application-level component
 * that injection elsewhere depends on.
 */
@HiltAndroidApp
class SmartCampusApplication : Hilt_SmartCampusApplication() {

    override fun onCreate() {
        super.onCreate()
        // knife.core keeps the application and the activity stack (topActivity) from here on.
        initKnifeCore(this)

        Logcat.config(showThreadInfo = true)

        // App center
        AppCenter.start(
            this, "YOUR_APP_CENTER_APP_SECRET",
            Analytics::class.java, Crashes::class.java
        )

        // 注册 activity
        UiProvider.pushActivity("LoginActivity", CampusLoginActivity::class.java)
        UiProvider.pushActivity("MainActivity", MainActivity::class.java)
    }

}
