/*
 * Shows the system splash on Android 12 and newer, draws the window edge to edge with white bars
 * and dark icons, and hides the navigation bar. It then picks the next screen from the stored
 * session. When both the school id and the token are non-empty it opens the screen registered as
 * "MainActivity", otherwise "LoginActivity". It finishes itself in either case, so it never stays
 * in the back stack.
 */
package com.taltatro.smartcampus.common.business.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.taltatro.smartcampus.common.base.UiProvider
import com.taltatro.smartcampus.common.util.MMKW

/**
 * 启动页面
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so the window already has postSplashScreenTheme when views are read.
        if (Build.VERSION.SDK_INT >= 31) {
            val splashScreen = installSplashScreen()
            //保持启动页
            splashScreen.setKeepOnScreenCondition { true }
        }
        super.onCreate(savedInstanceState)
        // Lets the content lay out behind the status and navigation bars instead of being inset
        // below them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        //状态栏和导航栏适配
        findViewById<View>(android.R.id.content).let {
            // If no insets controller is returned, the ?.run block is skipped and the bars keep
            // their theme colors.
            ViewCompat.getWindowInsetsController(it)?.run {
                // Light bar appearance means dark icons, which stay readable on the white bar
                // colors set below.
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
                window.statusBarColor = Color.WHITE
                window.navigationBarColor = Color.WHITE

                hide(WindowInsetsCompat.Type.navigationBars())
            }
        }

        val schoolId = MMKW.schoolId
        val token = MMKW.token
        // A blank value in either field counts as logged out. For example, a saved token with an
        // empty school id still leads to login.
        if (schoolId.isNotEmpty() && token.isNotEmpty()) {
            // The lookup yields a class used as the Intent target. If it yields null, nothing is
            // started, but finish() below still runs.
            UiProvider.getActivity("MainActivity")?.run {
                startActivity(Intent(this@SplashActivity, this))
            }
            finish()
        } else {
            UiProvider.getActivity("LoginActivity")?.run {
                startActivity(Intent(this@SplashActivity, this))
            }
            finish()
        }
    }

}
