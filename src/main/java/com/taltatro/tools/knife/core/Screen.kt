/*
 * Reads the screen size and system bar heights, all in pixels, from the application's resources.
 * Bar heights come from platform dimension resources looked up by name.
 */
package com.taltatro.tools.knife.core

val screenWidth: Int
    get() {
       return getApplication().resources.displayMetrics.widthPixels
    }

val screenHeight: Int
    get() {
        return getApplication().resources.displayMetrics.heightPixels
    }

val navigationBarHeight: Int
    get() {
        return getApplication().run {
            val resourceId = resources.getIdentifier(
                "navigation_bar_height", "dimen", "android"
            )
            // getIdentifier returns 0 when no such resource exists, so the height then falls back
            // to 0.
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        }
    }

val statusBarHeight: Int
    get() {
        return getApplication().run {
            val resourceId = resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        }
    }
