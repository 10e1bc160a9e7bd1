/*
 * Checks the visitor approval screen under Robolectric against a CampusServer that is started
 * again for every test, with a login before each screen is built. Each test waits for the list to
 * load, then reads either the adapter's items or the rows' texts, and the three count views in a
 * fixed order. Decisions go through decide, which opens the detail screen, taps a button and hands
 * the detail's result back to the list by hand. The list is then expected to reload its rows and
 * its counts from the server.
 */
package com.taltatro.smartcampus.business.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.visitor.VisitorApprovalActivity
import com.taltatro.smartcampus.business.home.visitor.VisitorListAdapter
import com.taltatro.smartcampus.common.util.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.campus.CampusServer

/** Visitor approval: today's visitors with counts, filters, search, and a decision on one visitor. */
@RunWith(RobolectricTestRunner::class)
class VisitorTest {

    /**
     * theListIsPagedUntilTheTotal replaces this server with a reseeded one, so tearDown stops
     * whichever server the test started last.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Logging in first gives the screen's requests a session. setup() runs the activity through
     * resume, and visible() attaches its window so that taps and layout take effect.
     */
    private fun open(): VisitorApprovalActivity {
        AppTestSupport.logInToMain(server)
        return Robolectric.buildActivity(VisitorApprovalActivity::class.java).setup().visible().get()
    }

    /**
     * Reads the adapter's data rather than the bound rows, so it counts every loaded item,
     * including items that are not laid out on screen.
     */
    private fun names(list: RecyclerView) = (list.adapter as VisitorListAdapter).itemList.map { it.registerName }

    /**
     * Reads the three count texts in id order. With the default seed this gives 2, 0, 1, which
     * becomes 2, 1, 0 once the pending visitor is approved.
     */
    private fun counts(activity: Activity) = listOf(R.id.should_attendance_count_text_view, R.id.attendance_count_text_view,
        R.id.absences_count_text_view).map { activity.findViewById<TextView>(it).text.toString() }

    /** Taps the row, decides on the detail screen with [button] and returns to the list with the detail's result. */
    private fun decide(activity: Activity, row: View, button: Int): Activity {
        // Opening the detail starts a new activity; followStarted builds that activity from the
        // intent the list started.
        AppTestSupport.tap(row)
        val detail = AppTestSupport.followStarted(activity)!!
        AppTestSupport.tap(detail.findViewById(button))
        // The detail sets its result only after its decision is handled, so the result intent is
        // polled for before it is read.
        AppTestSupport.waitUntil { shadowOf(detail).resultIntent != null }
        // Robolectric does not pass results between activities by itself. The detail's own intent
        // lets the shadow match the request that the list started.
        shadowOf(activity).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // Returns the detail so the caller can inspect the screen as it stands after the decision.
        return detail
    }

    @Test
    fun todaysVisitorsWithCountsAndAnApprovalRefreshesTheList() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The default seed has two visitors; the first page may arrive after the screen is built,
        // so the test waits for it.
        AppTestSupport.waitUntil { names(list).size == 2 }
        // Gives the RecyclerView time to bind and lay out the rows before their texts are read.
        AppTestSupport.settle(200)
        // Visit times fall on today, so the expected strings are built with the app's own date
        // helper.
        val today = DateUtils.nowDate()
        // Each row yields four texts: name, status, matter and time. The pending visitor comes
        // first and the rejected one second.
        assertEquals(listOf("赵先生", "待审批", "家长会沟通", "$today 14:00:00", "孙先生", "已拒绝", "推销", "$today 09:00:00"),
            AppTestSupport.texts(list).take(8))
        assertEquals(listOf("2", "0", "1"), counts(activity))
        // The second row is the visitor who is already rejected; that detail must hide the agree
        // button and show the status instead.
        AppTestSupport.tap(list.getChildAt(1))
        val decided = AppTestSupport.followStarted(activity)!!
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.agree_btn, R.id.status_tv).map { decided.findViewById<View>(it).visibility })
        // The first row is the pending visitor, who is approved here.
        val detail = decide(activity, list.getChildAt(0), R.id.agree_btn)
        val shown = listOf(R.id.name_tv, R.id.contact_tv, R.id.interviewee_name_tv, R.id.interviewee_time_tv, R.id.register_time_tv,
            R.id.matter_tv, R.id.status_tv).map { detail.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("赵先生", "13900000001", "李娜", "$today 14:00:00", "$today 08:30:00", "家长会沟通", "已通过"), shown)
        // After a decision, the reject button is hidden as well as the agree button.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.reject_btn).visibility)
        // Counts can change before the rows are rebound, so the test waits for the counts and then
        // settles before it checks the rows.
        AppTestSupport.waitUntil { counts(activity) == listOf("2", "1", "0") }
        AppTestSupport.settle(200)
        assertEquals(listOf("赵先生", "已通过"), AppTestSupport.texts(list).take(2))
    }

    @Test
    fun pendingFilterAndASearchByNameKeptAfterARejection() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { names(list).size == 2 }
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        // Popup entry 3 keeps only the pending visitor, and entry 0 brings both visitors back.
        AppTestSupport.pickFromPopup(3)
        AppTestSupport.waitUntil { names(list) == listOf("赵先生") }
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        AppTestSupport.pickFromPopup(0)
        AppTestSupport.waitUntil { names(list).size == 2 }
        AppTestSupport.tap(activity.findViewById(R.id.search_iv))
        // search types the query into the search field found under the decor view.
        AppTestSupport.search(activity.window.decorView, "赵先生")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        AppTestSupport.waitUntil { AppTestSupport.texts(results).take(2) == listOf("赵先生", "待审批") }
        // Rejecting from a search result must refresh the result list while the query stays in
        // place: the one match remains, now shown as rejected.
        decide(activity, results.getChildAt(0), R.id.reject_btn)
        AppTestSupport.waitUntil { AppTestSupport.texts(results).take(2) == listOf("赵先生", "已拒绝") }
        assertEquals(listOf("赵先生"), names(results))
    }

    @Test
    fun theListIsPagedUntilTheTotal() {
        // Adds ten deep copies of the first visitor, each with a new id, for twelve visitors in
        // all.
        val seed = AppTestSupport.seedWith { root ->
            val visitors = root.getAsJsonArray("visitors")
            repeat(10) { i -> visitors.add(visitors[0].deepCopy().asJsonObject.apply { addProperty("id", "visitor-extra-$i") }) }
        }
        // A seed is read only when a server starts, so the server from setUp is stopped and a
        // reseeded one started.
        server.stop()
        server = AppTestSupport.startServer(seed)
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The first load stops at ten of the twelve visitors.
        AppTestSupport.waitUntil { names(list).size == 10 }
        // Counts reflect all twelve visitors, not only the ten loaded: 12 in the first slot, 0 and
        // 11 in the others.
        assertEquals(listOf("12", "0", "11"), counts(activity))
        // Scrolling far past the end triggers load-more for the remaining two visitors.
        list.scrollBy(0, 100_000)
        AppTestSupport.waitUntil { names(list).size == 12 }
        // Once all twelve are loaded, load-more is switched off.
        assertEquals(false, (list.adapter as VisitorListAdapter).loadMoreEnable)
    }
}
