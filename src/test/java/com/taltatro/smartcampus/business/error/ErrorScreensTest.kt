package com.taltatro.smartcampus.business.error

import android.app.Activity
import android.view.View
import com.taltatro.smartcampus.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three static error screens open with their layouts. */
@RunWith(RobolectricTestRunner::class)
class ErrorScreensTest {

    @Test
    fun eachErrorScreenShowsItsLayout() {
        listOf(
            ConnectInternetFailedActivity::class.java,
            HaveNotNotificationActivity::class.java,
            OperateFailedActivity::class.java
        ).forEach { type: Class<out Activity> ->
            val activity = Robolectric.buildActivity(type).setup().visible().get()
            assertNotNull(type.simpleName, activity.findViewById<View>(R.id.back_button))
        }
    }
}
