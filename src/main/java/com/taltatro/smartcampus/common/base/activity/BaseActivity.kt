/*
 * Base activity that makes the window draw edge to edge behind transparent system bars with dark
 * bar icons, then runs the subclass hooks initView and collectFlow in that order during onCreate.
 * Because content then extends under the bars, the two setContainerPadding helpers let a subclass
 * either pad one view or receive the top and bottom bar sizes itself. isNightMode reads the
 * current configuration on each access.
 */
package com.taltatro.smartcampus.common.base.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 基础Activity, 处理共性逻辑
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * 是否是黑夜主题
     */
    val isNightMode: Boolean
        get() {
            // Masking uiMode keeps only the night bits; an undefined night mode falls to the else
            // branch and counts as day.
            val currentNightMode = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            return when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else ->  false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // System bars are set up first, and initView runs before collectFlow, so subclass views
        // exist before any flow starts delivering states.
        initSystemBar()
        initView()
        collectFlow()
    }

    private fun initSystemBar() {
        // With this set to false, content is laid out under the status and navigation bars, which
        // is why the padding helpers are needed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val content: View = findViewById(android.R.id.content)
        // When no controller is returned, icon appearance and bar colors are all left unchanged.
        val controller = ViewCompat.getWindowInsetsController(content)
        controller?.let {
            // Light appearance means dark icons, readable over a light background behind the
            // transparent bars.
            it.isAppearanceLightStatusBars = true
            it.isAppearanceLightNavigationBars = true
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }

    protected fun setContainerPadding(
        target: View,
        statusBars: Boolean = true,
        navigationBars: Boolean = true
    ) {
        // Left and right padding are always reset to 0. Insets are in pixels: with a 63 px status
        // bar, a 48 px navigation bar and navigationBars = false, the view gets padding (0, 63, 0,
        // 0).
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            view.setPadding(
                0,
                if (statusBars) {
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                } else {
                    0
                },
                0,
                if (navigationBars) {
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                } else {
                    0
                }
            )
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    protected fun setContainerPadding(block: (Int, Int) -> Unit) {
        // The listener goes on the decor view, so block is called with the status bar top and
        // navigation bar bottom sizes each time insets are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            block(top, bottom)
            insets
        }
    }

    protected open fun initView() {

    }

    protected open fun collectFlow() {

    }

    protected fun showWaitDialog(message: String? = null) {
    }

    protected fun dismissWaitDialog() {
    }
}
