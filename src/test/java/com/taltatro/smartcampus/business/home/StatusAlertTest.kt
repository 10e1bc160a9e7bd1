/*
 * Tests the device status alert screen: the four device counts and the paged alert list, narrowed
 * by a custom date range, the alert type and the area type. open waits for the area filter to read
 * 教学楼, so tests start after the default area type has been applied. Alerts are read by reason from
 * the adapter's item list, and counts as the text views show them.
 */
package com.taltatro.smartcampus.business.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.adapter.DeviceAlarmAdapter
import com.taltatro.smartcampus.business.home.alert.StatusAlertActivity
import com.taltatro.smartcampus.common.util.DateUtils
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.campus.CampusServer

/** Device status alerts: the counts and the paged alert list, filtered by area type, date and alert type. */
@RunWith(RobolectricTestRunner::class)
class StatusAlertTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): StatusAlertActivity {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(StatusAlertActivity::class.java).setup().visible().get()
        AppTestSupport.waitUntil { activity.findViewById<TextView>(R.id.area_filter_text_view).text == "教学楼" }
        return activity
    }

    /** Device total, online, timeout and abnormal counts as shown. */
    private fun counts(activity: StatusAlertActivity) = listOf(R.id.device_total_tv, R.id.online_device_count_tv,
        R.id.timeout_device_count_tv, R.id.error_device_count_tv).map { activity.findViewById<TextView>(it).text.toString() }

    /** The alert reasons of the list's rows. */
    private fun reasons(list: RecyclerView) = (list.adapter as DeviceAlarmAdapter).itemList.map { it.alertReason }

    @Test
    fun countsAndTodaysAlertsPagedUntilTheTotal() {
        val seed = AppTestSupport.seedWith { root ->
            val alarms = root.getAsJsonArray("alarms")
            // Ten copies of the first alarm with new ids, enough for the alerts to need a second
            // page.
            repeat(10) { i -> alarms.add(alarms[0].deepCopy().asJsonObject.apply { addProperty("id", "alert-extra-$i") }) }
        }
        server.stop()
        server = AppTestSupport.startServer(seed)
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { list.adapter?.itemCount == 11 }
        AppTestSupport.settle(200)
        // Device total, online, timeout and abnormal counts for the seed with the added alarms.
        assertEquals(listOf("4", "3", "0", "11"), counts(activity))
        assertEquals(listOf("教室灯", "MAC：A4:C1:38:00:00:01", "${DateUtils.nowDate()} 09:12:00", "一年级1班教室", "电流过载"),
            AppTestSupport.texts(list.getChildAt(0)))
        // Scrolling past the end loads the rest; the last row is the seed's timeout alert, and
        // after it loading more is off.
        list.scrollBy(0, 100_000)
        AppTestSupport.waitUntil { list.adapter?.itemCount == 13 }
        assertEquals("设备离线超时", reasons(list).last())
        assertEquals(false, (list.adapter as DeviceAlarmAdapter).loadMoreEnable)
    }

    @Test
    fun customDatesAlertTypeAndAreaTypeNarrowTheList() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The default list holds today's two alerts.
        AppTestSupport.waitUntil { reasons(list) == listOf("电流过载", "设备离线超时") }
        // A custom range from yesterday to today.
        AppTestSupport.tap(activity.findViewById(R.id.date_filter_layout))
        // Only the start date is changed; the three results show that the range then covers both
        // yesterday and today.
        val range = ShadowDialog.getLatestDialog().window!!.decorView
        range.findViewById<View>(R.id.start_date_layout).performClick()
        AppTestSupport.pickDate(LocalDate.now().minusDays(1))
        range.findViewById<View>(R.id.confirm_button).performClick()
        AppTestSupport.waitUntil { reasons(list).size == 3 }
        assertEquals(listOf("电流过载", "设备离线超时", "出风温度过高"), reasons(list))
        // The last count changes with the date range as well.
        assertEquals(listOf("4", "3", "0", "2"), counts(activity))
        // 超时 (2) leaves the one timeout alert.
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        AppTestSupport.pickFromPopup(2)
        AppTestSupport.waitUntil { reasons(list) == listOf("设备离线超时") }
        // The office building: one device, timed out, and no alerts.
        AppTestSupport.tap(activity.findViewById(R.id.area_filter_layout))
        val areaTypes = ShadowDialog.getLatestDialog().window!!.decorView
        // Child 1 of the selector is the second area type.
        AppTestSupport.tap(areaTypes.findViewById<android.view.ViewGroup>(R.id.selector_layout).getChildAt(1))
        // One device in that area, timed out, and no alerts, so the list is empty and the empty
        // layout shows.
        AppTestSupport.waitUntil { counts(activity) == listOf("1", "0", "1", "0") }
        assertEquals(emptyList<String>(), reasons(list))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_data_layout).visibility)
    }
}
