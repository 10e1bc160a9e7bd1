/*
 * Base fragment that runs initView and then collectFlow once its view exists. It also has helpers
 * that react to status bar and navigation bar insets.
 */
package com.taltatro.smartcampus.common.base.fragment

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * 简单用户交互
 */
abstract class BaseFragment : Fragment() {

    open fun collectFlow() {

    }

    open fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before collectFlow, so subclasses can set up views before collecting.
        initView()
        collectFlow()
    }

    protected fun setContainerPadding(target: View,statusBars:Boolean=true,navigationBars: Boolean = true){
        ViewCompat.setOnApplyWindowInsetsListener(target){v,compat->
            v.setPadding(
                0,
                if (statusBars) compat.getInsets(WindowInsetsCompat.Type.statusBars()).top else 0,
                0,
                if (navigationBars) compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0
            )
            // The insets are returned unchanged.
            compat
        }
    }

    protected fun setContainerPadding(view: View,block:(Int,Int)->Unit){
        ViewCompat.setOnApplyWindowInsetsListener(view){ _,compat->
            val statusBarsTop = compat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarsBottom = compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Passes the raw values, status bar top first, so the caller decides how to apply
            // them.
            block(statusBarsTop,navigationBarsBottom)
            compat
        }
    }

    protected fun showWaitDialog(message: String? = null) {
    }

    protected fun dismissWaitDialog() {
    }
}
