/*
 * Covers the environment index screen: summary counts, one expandable row per area, search by
 * name, and the state and area-type filters, each test with a fresh server. open waits both for
 * two areas and for the area filter to read 教学楼, so tests start only after the default area type
 * has been applied. Rows are checked through the adapter's item list wherever only the data
 * matters, and through the views where expansion, text or colour is tested.
 */
package com.taltatro.smartcampus.business.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexActivity
import com.taltatro.smartcampus.business.home.environment.EnvironmentalIndexAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.campus.CampusServer

/** The environment index: counts and expandable rows per area, filtered by area type and state, searched by name. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentalIndexTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): EnvironmentalIndexActivity {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(EnvironmentalIndexActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Both conditions are needed because the list may fill before the area filter label is
        // set, or the reverse.
        AppTestSupport.waitUntil { areas(list).size == 2 && activity.findViewById<TextView>(R.id.area_filter_text_view).text == "教学楼" }
        return activity
    }

    /**
     * Reads names from the adapter's data, so rows that are not laid out on screen still count.
     */
    private fun areas(list: RecyclerView) = (list.adapter as EnvironmentalIndexAdapter).getItemList().map { it.areaName }

    /**
     * Total, normal and abnormal counts, in that order.
     */
    private fun counts(activity: EnvironmentalIndexActivity) = listOf(R.id.total_tv, R.id.normal_count_tv, R.id.error_count_tv)
        .map { activity.findViewById<TextView>(it).text.toString() }

    @Test
    fun countsAndRowsThatExpandOnTap() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("一年级1班教室", "一年级2班教室"), areas(list))
        // Two areas, one normal and one abnormal.
        assertEquals(listOf("2", "1", "1"), counts(activity))
        val row = list.getChildAt(1)
        // The second row is the abnormal classroom; its first three texts are the name, the state
        // and a temperature and humidity summary.
        assertEquals(listOf("一年级2班教室", "异常", "温度25.1℃ | 湿度60%"), AppTestSupport.texts(row).take(3))
        assertEquals(View.GONE, row.findViewById<View>(R.id.detail_layout).visibility)
        AppTestSupport.tap(row)
        // The settle gives the tap's expand time to run before the row is read again.
        AppTestSupport.settle(200)
        // The child is looked up again after the tap, not reused from row, because the list may
        // rebind its views.
        val open = list.getChildAt(1)
        assertEquals(View.VISIBLE, open.findViewById<View>(R.id.detail_layout).visibility)
        assertEquals("88", open.findViewById<TextView>(R.id.pm25_tv).text.toString())
        // A PM2.5 of 88 is drawn in #ff8d80, while illuminance keeps the default black.
        assertEquals(listOf(Color.parseColor("#ff8d80"), Color.BLACK), listOf(R.id.pm25_tv, R.id.illuminance_tv)
            .map { open.findViewById<TextView>(it).currentTextColor })
        // A second tap on the open row collapses it again.
        AppTestSupport.tap(open)
        AppTestSupport.settle(200)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.detail_layout).visibility)
    }

    @Test
    fun searchByNameStateFilterAndAreaType() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.tap(activity.findViewById(R.id.search_icon_image_view))
        AppTestSupport.search(activity.window.decorView, "1班")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        AppTestSupport.waitUntil { areas(results).isNotEmpty() }
        assertEquals(listOf("一年级1班教室"), areas(results))
        // Cancel closes the search, so the filters below act on the main list.
        AppTestSupport.tap(activity.findViewById(R.id.cancel_btn))
        // 异常 (2) leaves the abnormal classroom.
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        AppTestSupport.pickFromPopup(2)
        AppTestSupport.waitUntil { areas(list) == listOf("一年级2班教室") }
        // The office building has no abnormal area.
        AppTestSupport.tap(activity.findViewById(R.id.area_filter_layout))
        // Child 1 of the selector is the second area type.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().window!!.decorView.findViewById<ViewGroup>(R.id.selector_layout).getChildAt(1))
        // The counts follow the area type but not the state filter: one area, normal. The abnormal
        // filter therefore leaves the list empty.
        AppTestSupport.waitUntil { counts(activity) == listOf("1", "1", "0") }
        assertEquals(emptyList<String>(), areas(list))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_data_layout).visibility)
    }
}
