/*
 * Checks the campus notification screen: the notice list with each notice's read state, opening
 * one notice's detail, and the filter by read state. Both tests log in, build the activity and
 * wait until the adapter holds more than two items before reading any texts.
 */
package com.taltatro.smartcampus.business.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.notification.CampusNotificationActivity
import com.taltatro.smartcampus.common.util.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.campus.CampusServer

/** The school's notices for the user, read and unread, and one notice's detail. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun noticesListWithReadStateAndOpenTheirDetail() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(CampusNotificationActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        AppTestSupport.settle(200)
        // Each row gives four texts, the first two being the title and the read state, so i % 4 <
        // 2 keeps exactly those.
        assertEquals(listOf("消防演练通知", "已读", "期中考试安排", "未读"), AppTestSupport.texts(list).filterIndexed { i, _ -> i % 4 < 2 })
        AppTestSupport.tap(list.getChildAt(0))
        val detail = AppTestSupport.followStarted(activity)!!
        val shown = listOf(R.id.title_text_view, R.id.date_text_view, R.id.create_by_text_view, R.id.is_read_text_view)
            .map { detail.findViewById<TextView>(it).text.toString() }
        // Title, time, sender and read state of the first notice, with the time on today's date.
        assertEquals(listOf("消防演练通知", "${DateUtils.nowDate()} 09:00:00", "保卫处", "已读"), shown)
        // This notice's detail shows its card.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.card_view).visibility)
    }

    @Test
    fun theFilterAsksForUnreadNoticesOnly() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(CampusNotificationActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        AppTestSupport.tap(activity.findViewById(R.id.filter_layout))
        AppTestSupport.pickFromPopup(2)
        AppTestSupport.waitUntil { list.adapter!!.itemCount == 2 }
        AppTestSupport.settle(200)
        assertEquals(listOf("期中考试安排", "未读"), AppTestSupport.texts(list).take(2))
        // The filter label takes the picked option's text.
        assertEquals("未读", activity.findViewById<TextView>(R.id.filter_text_view).text.toString())
    }
}
