/*
 * Drives the energy screens in Robolectric against a fresh CampusServer for each test, which is
 * stopped after it. The screens are the monitoring list of use per area, that list's area, date
 * and search filters, and one area's detail with its figures and bar chart. Each test logs in to
 * the main screen before building an activity, because the screens load for the logged-in user.
 * Loads finish later, so waitUntil polls until the server's data is bound before any assertion.
 * Every expected row, total and chart value comes from the server's default seed, so changing that
 * seed changes these numbers.
 */
package com.taltatro.smartcampus.business.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.followStarted
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionDetailActivity
import com.taltatro.smartcampus.business.home.energy.EnergyConsumptionMonitoringActivity
import com.taltatro.smartcampus.common.util.DateUtils
import java.time.DayOfWeek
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

/** Energy: today's use by area (filters, search) and one area's chart by week or month. */
@RunWith(RobolectricTestRunner::class)
class EnergyTest {

    /**
     * A new server is assigned in every setUp, so data changed by one test cannot reach the next.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits for six row texts, two areas of three texts each (name, power, use), so every caller
     * starts from the fully loaded default list.
     */
    private fun openList(): Activity {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(EnergyConsumptionMonitoringActivity::class.java).setup().visible().get()
        waitUntil { rows(activity.findViewById(R.id.recycler_view)).size == 6 }
        return activity
    }

    /** The rows' texts, without the list's footer ("-没有更多数据-"). */
    private fun rows(list: RecyclerView) = texts(list).filterNot { it.startsWith("-") }

    /**
     * The summed use shown above the list, read as plain text so it can be compared with the rows'
     * figures.
     */
    private fun total(activity: Activity) = activity.findViewById<TextView>(R.id.today_use_electricity_text_view).text.toString()

    @Test
    fun todaysUseByAreaAndARowOpensItsDetail() {
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("一年级1班教室", "功率：3.2kW", "用电：12.5kWh", "一年级2班教室", "功率：2.1kW", "用电：9.4kWh"), rows(list))
        // 21.9 is the sum of the two rows' uses, 12.5 + 9.4.
        assertEquals("21.9", total(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.type_filter_layout).visibility)
        // Child 1 is the second row's view, so the detail must be titled with the second area's
        // name.
        tap(list.getChildAt(1))
        // The !! makes the test fail here if the tap started no activity.
        val detail = followStarted(activity)!!
        assertEquals("一年级2班教室", texts(detail.findViewById(R.id.tool_bar)).first())
    }

    @Test
    fun areaTypeDateAndSearchFilters() {
        val activity = openList()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        tap(activity.findViewById(R.id.area_filter_layout))
        // Selector child 1 is the second area type, which holds only the one office area.
        tap(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.selector_layout).getChildAt(1))
        waitUntil { rows(list) == listOf("行政办公室", "功率：1.5kW", "用电：6.2kWh") }
        assertEquals("6.2", total(activity))

        tap(activity.findViewById(R.id.area_filter_layout))
        // Child 0 brings back the first area type, so the date filter below acts on both
        // classrooms again.
        tap(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.selector_layout).getChildAt(0))
        waitUntil { rows(list).size == 6 }
        tap(activity.findViewById(R.id.date_filter_layout))
        // Yesterday's figures differ from today's, so the new rows prove the picked date reached
        // the request; the total is 30.8 + 25.0 = 55.8.
        AppTestSupport.pickDate(LocalDate.now().minusDays(1))
        waitUntil { rows(list) == listOf("一年级1班教室", "功率：2.9kW", "用电：30.8kWh", "一年级2班教室", "功率：2.0kW", "用电：25.0kWh") }
        assertEquals("55.8", total(activity))

        tap(activity.findViewById(R.id.search_icon_image_view))
        // The search keeps the picked date: the matching row shows yesterday's 25.0kWh, not
        // today's 9.4kWh.
        AppTestSupport.search(activity.window.decorView, "2班")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        waitUntil { rows(results) == listOf("一年级2班教室", "功率：2.0kW", "用电：25.0kWh") }
        tap(results.getChildAt(0))
        val detail = followStarted(activity)!!
        assertEquals("一年级2班教室", texts(detail.findViewById(R.id.tool_bar)).first())
    }

    @Test
    fun detailFiguresChartAndATappedBar() {
        AppTestSupport.logInToMain(server)
        // Opens the detail directly by intent for area-1 and today's date, without going through
        // the list.
        val intent = EnergyConsumptionDetailActivity.getIntent("area-1", "一年级1班教室", DateUtils.nowDate())
        val detail = Robolectric.buildActivity(EnergyConsumptionDetailActivity::class.java, intent).setup().visible().get()
        val chart = detail.findViewById<BarChart>(R.id.bar_chart)
        val shown = detail.findViewById<TextView>(R.id.electricity_text_view)
        // Today's 12.5 shown with three decimals marks that the first load has been bound.
        waitUntil { shown.text == "12.500" }
        val today = LocalDate.now()
        val used = listOf(12.5, 30.8, 28.1)
        // used holds the uses for today, yesterday and the day before; since adds those whose day
        // is not before from. For example, on a Wednesday the week sum is 12.5 + 30.8 + 28.1, on a
        // Monday only 12.5, and on the 2nd of a month the month sum is 12.5 + 30.8. The sum is
        // turned into a Float before toString to match the screen's text.
        fun since(from: LocalDate) = used.filterIndexed { i, _ -> !today.minusDays(i.toLong()).isBefore(from) }.sum().toFloat().toString()
        assertEquals(listOf("3.2", "12.5", since(today.with(DayOfWeek.MONDAY)), since(today.withDayOfMonth(1))),
            listOf(R.id.current_power_text_view, R.id.today_battery_text_view, R.id.this_week_battery_text_view, R.id.this_month_battery_text_view)
                .map { detail.findViewById<TextView>(it).text.toString() })
        // The week view has seven bars, one per day, ending with today.
        assertEquals(7, chart.data.dataSets[0].entries.size)

        // A tap on the sixth of seven bars (yesterday) shows its own value.
        val x = chart.width * 5.5f / 7
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap, which selects the bar under
        // it.
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100f, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 100f, 0))
        // 30.800 is yesterday's 30.8, the second value in used.
        assertEquals("30.800", shown.text)

        // The month segment asks for this month's days up to today.
        tap(detail.findViewById<ViewGroup>(R.id.segmented_view).getChildAt(1))
        // The month view has one entry per day from the 1st to today, so there are 15 entries on
        // the 15th.
        waitUntil { chart.data.dataSets[0].entries.size == today.dayOfMonth }
        // Switching to the month view shows today's use again, not the bar that was tapped.
        assertEquals("12.500", shown.text)
    }
}
