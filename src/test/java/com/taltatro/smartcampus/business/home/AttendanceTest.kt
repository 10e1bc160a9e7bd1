/*
 * Checks the attendance list screen and a student's history screen against a campus server started
 * for each test; some tests restart it with an edited seed. openList logs in, opens
 * AttendanceInformationActivity directly and waits for the third student's name. After that,
 * counts reads the four summary numbers and texts reads the rows. openHistory taps a row, follows
 * the started history screen and waits until its arrival time leaves "--". today reads the texts
 * of the block that holds today's times. The tall qualifier lets every row be laid out, so the
 * text checks see all of them.
 */
package com.taltatro.smartcampus.business.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.attendance.AttendanceInformationActivity
import com.taltatro.smartcampus.common.util.DateUtils
import java.time.LocalDate
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.campus.CampusServer

/** Attendance: the day's overview with its filters and search, and one student's history (a tall screen shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AttendanceTest {

    /**
     * Replaced by the tests that need an edited seed; tearDown stops whichever server is current.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun openList(): Pair<Activity, RecyclerView> {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(AttendanceInformationActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // 陈小刚 is the last student row in the default list, so seeing it means the rows have
        // loaded.
        AppTestSupport.waitUntil { AppTestSupport.texts(list).contains("陈小刚") }
        return activity to list
    }

    /**
     * Read in id order: should_attendance, attendance, absences, late. The default day gives 3, 2,
     * 1, 1, with one row showing 迟到 and one showing 未打卡.
     */
    private fun counts(activity: Activity) = listOf(R.id.should_attendance_count_text_view, R.id.attendance_count_text_view,
        R.id.absences_count_text_view, R.id.late_count_text_view).map { activity.findViewById<TextView>(it).text.toString() }

    /** Taps the [row]th student and waits until the history has shown today's arrival time. */
    private fun openHistory(activity: Activity, list: RecyclerView, row: Int): Activity {
        AppTestSupport.tap(list.getChildAt(row))
        val history = AppTestSupport.followStarted(activity)!!
        // Any text other than "--" means the history has received today's record.
        AppTestSupport.waitUntil { history.findViewById<TextView>(R.id.arrival_time_text_view).text != "--" }
        return history
    }

    /**
     * Two parents up from the arrival time is the block holding both today's arrival and leaving
     * rows.
     */
    private fun today(history: Activity) = AppTestSupport.texts(history.findViewById<View>(R.id.arrival_time_text_view).parent.parent as View)

    @Test
    fun overviewCountsAndStudentsWithTheirStates() {
        val (activity, list) = openList()
        assertEquals(listOf("3", "2", "1", "1"), counts(activity))
        // The list ends with the no-more-data footer after three students.
        assertEquals(listOf("张小明", "一年级1班", "正常", "刘小红", "一年级1班", "迟到", "陈小刚", "一年级2班", "未打卡", "-没有更多数据-"), AppTestSupport.texts(list))
        // Row 1 is the second student, so the history must name that student and not the first.
        val history = openHistory(activity, list, 1)
        assertEquals("刘小红", history.findViewById<TextView>(R.id.name_text_view).text.toString())
    }

    @Test
    fun historyShowsTodaysTimesAndThisWeeksDays() {
        val (activity, list) = openList()
        val history = openHistory(activity, list, 0)
        assertEquals(listOf("到校时间", "07:50:12", "正常", "离校时间", "暂无", "未打卡"), today(history))
        val days = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(7, days.adapter!!.itemCount)
        // The week runs from six days ago through today, giving 7 rows, so the first row's date is
        // today minus 6 formatted by DateUtils.toDate.
        val firstDay = DateUtils.toDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -6) }.time)
        assertEquals(listOf(firstDay, "到校时间", "暂无", "未打卡", "离校时间", "暂无", "未打卡"), AppTestSupport.texts(days).take(7))
    }

    @Test
    fun monthSwitchListsEachDayOfTheMonthSoFar() {
        val (activity, list) = openList()
        val history = openHistory(activity, list, 0)
        val days = history.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.tap(history.findViewById(R.id.filter_layout))
        // Option 1 is the month range, which gives one row per day from the 1st through today, for
        // example 15 rows on the 15th.
        AppTestSupport.pickFromPopup(1)
        val today = Calendar.getInstance()
        AppTestSupport.waitUntil { days.adapter!!.itemCount == today[Calendar.DAY_OF_MONTH] }
        assertEquals("本月", history.findViewById<TextView>(R.id.filter_date_label_text_view).text.toString())
        assertEquals(DateUtils.toDate(today.apply { set(Calendar.DAY_OF_MONTH, 1) }.time), AppTestSupport.texts(days).first())
    }

    @Test
    fun searchAttendanceTypeAndAreaTypeNarrowTheList() {
        val (activity, list) = openList()
        AppTestSupport.tap(activity.findViewById(R.id.search_icon_image_view))
        AppTestSupport.search(activity.window.decorView, "刘")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        AppTestSupport.waitUntil { AppTestSupport.texts(results).isNotEmpty() }
        assertEquals(listOf("刘小红", "一年级1班", "迟到"), AppTestSupport.texts(results))
        assertEquals("刘小红", openHistory(activity, results, 0).findViewById<TextView>(R.id.name_text_view).text.toString())
        // Cancelling the search must bring the type filter back into view before it is used.
        AppTestSupport.tap(activity.findViewById(R.id.cancel_btn))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.type_filter_layout).visibility)
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        // Option 2 leaves only the student showing 未打卡, followed by the footer.
        AppTestSupport.pickFromPopup(2)
        AppTestSupport.waitUntil { AppTestSupport.texts(list) == listOf("陈小刚", "一年级2班", "未打卡", "-没有更多数据-") }
        AppTestSupport.tap(activity.findViewById(R.id.area_filter_layout))
        // Child 1 of the area dialog's selector has no students in this data, so all four counts
        // drop to 0 and the empty layout shows.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.selector_layout).getChildAt(1))
        AppTestSupport.waitUntil { counts(activity) == listOf("0", "0", "0", "0") }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_data_layout).visibility)
    }

    @Test
    fun aChosenDateReloadsTheListAndIsTheHistorysDay() {
        val (activity, list) = openList()
        AppTestSupport.tap(activity.findViewById(R.id.date_filter_layout))
        AppTestSupport.pickDate(LocalDate.now().minusDays(1))
        // Yesterday gives three expected, three present, none absent and one late.
        AppTestSupport.waitUntil { counts(activity) == listOf("3", "3", "0", "1") }
        // Each row shows name, class and state, so every third text is a state label.
        assertEquals(listOf("正常", "正常", "迟到"), AppTestSupport.texts(list).filterIndexed { i, _ -> i % 3 == 2 })
        // The history opened from this list shows the chosen day's times, not today's.
        assertEquals(listOf("到校时间", "07:48:30", "正常", "离校时间", "16:30:05", "正常"), today(openHistory(activity, list, 0)))
    }

    @Test
    fun anArrivalStateOutsideTheThreeColouredOnesHidesOnlyTheArrivalLabel() {
        // Adds an attendance type with value 4 and gives the first student that arrival state.
        val seed = AppTestSupport.seedWith { root ->
            root.getAsJsonObject("dicts").getAsJsonArray("attendance_type").add(JsonParser.parseString("""{"text": "请假", "value": "4"}"""))
            root.getAsJsonArray("attendance")[0].asJsonObject.addProperty("toSchoolState", 4)
        }
        // The server from setUp is stopped and replaced so the app reads the edited seed; tearDown
        // then stops the new one.
        server.stop()
        server = AppTestSupport.startServer(seed)
        val (activity, list) = openList()
        val history = openHistory(activity, list, 0)
        // Only the arrival label is hidden, while the leaving label keeps showing.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.arrival_time_state_text_view, R.id.school_leaving_state_text_view)
            .map { history.findViewById<View>(it).visibility })
    }

    @Test
    fun aStateWithNoAttendanceTypeShowsTheStudentWithoutALabel() {
        server.stop()
        // State 5 has no attendance type entry, so the first student's row and history lose only
        // the arrival label, while the other labels stay.
        server = AppTestSupport.startServer(AppTestSupport.seedWith { it.getAsJsonArray("attendance")[0].asJsonObject.addProperty("toSchoolState", 5) })
        val (activity, list) = openList()
        assertEquals(listOf("张小明", "一年级1班", "刘小红", "一年级1班", "迟到", "陈小刚", "一年级2班", "未打卡", "-没有更多数据-"), AppTestSupport.texts(list))
        assertEquals(listOf("到校时间", "07:50:12", "离校时间", "暂无", "未打卡"), today(openHistory(activity, list, 0)))
    }
}
