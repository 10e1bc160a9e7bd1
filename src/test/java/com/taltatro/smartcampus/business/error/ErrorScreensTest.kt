/*
 * Opens each of the three error activities through Robolectric's setup and visible lifecycle, taps
 * the view with id back_button, and requires the activity to be finishing. The class's simple name
 * is the assertion message, so a failure names the screen.
 */
package com.taltatro.smartcampus.business.error

import android.app.Activity
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three static error screens open with their layouts, and 返回 closes each. */
@RunWith(RobolectricTestRunner::class)
class ErrorScreensTest {

    @Test
    fun eachErrorScreenShowsItsLayoutAndBackClosesIt() {
        listOf(
            ConnectInternetFailedActivity::class.java,
            HaveNotNotificationActivity::class.java,
            OperateFailedActivity::class.java
        ).forEach { type: Class<out Activity> ->
            val activity = Robolectric.buildActivity(type).setup().visible().get()
            AppTestSupport.tap(activity.findViewById(R.id.back_button))
            assertTrue(type.simpleName, activity.isFinishing)
        }
    }
}
