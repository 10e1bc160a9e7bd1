/*
 * Tests the campus security screen: the behaviour-alarm list, one event's detail, the date presets
 * and custom range, the type filter, and search by name with paging. Rows are read from the
 * adapter's alarmInfo when only the data matters, and from view texts when the layout is checked.
 * The paging test restarts the server with extra records, so the default seed's three events
 * become thirteen.
 */
package com.taltatro.smartcampus.business.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.security.SecurityActivity
import com.taltatro.smartcampus.business.home.security.SecurityAdapter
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

/** Campus security: the behaviour-alarm list and one event's detail. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun alarmListAndEventDetail() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        AppTestSupport.settle(200)
        // Each row gives four texts, the first being the alarm's title.
        assertEquals(listOf("攀爬窗台", "教室内发生打闹"), AppTestSupport.texts(list).filterIndexed { i, _ -> i % 4 == 0 })
        AppTestSupport.tap(list.getChildAt(0))
        val detail = AppTestSupport.followStarted(activity)!!
        // In the detail window, texts 1 to 4 are the title, the time, the label 人员 and the
        // person's name.
        assertEquals(listOf("攀爬窗台", "${DateUtils.nowDate()} 11:20:00", "人员", "陈小刚"), AppTestSupport.texts(detail.window.decorView).subList(1, 5))
        assertEquals("一年级2班教室", AppTestSupport.texts(detail.window.decorView).last())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.card_view).visibility)
    }

    /**
     * Reads the titles from the adapter's data, whether or not their rows are laid out.
     */
    private fun titles(list: RecyclerView) = (list.adapter as SecurityAdapter).itemList.map { it.alarmInfo }

    @Test
    fun aDatePresetAndACustomRangeOnTheDateWheelAndAnEventWithoutPicture() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { titles(list).size == 2 }
        AppTestSupport.tap(activity.findViewById(R.id.date_filter_layout))
        AppTestSupport.settle(200)
        // The presets fill their thirds of the padded row, and the row's height keeps its padding.
        val presets = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.selector_layout)
        val preset = presets.getChildAt(2)
        val margin = (preset.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        // For example, with a 1000 px row, 20 px padding on each side and 8 px margins, column is
        // 320, the preset is 304 wide, and its right edge is at 20 + 960 - 8 = 972.
        val column = (presets.width - presets.paddingLeft - presets.paddingRight) / 3
        assertEquals(column - 2 * margin, preset.width)
        assertEquals(presets.paddingLeft + 3 * column - margin, preset.right)
        assertEquals(preset.bottom + margin + presets.paddingBottom, presets.height)
        preset.performClick()
        // This month: today's two events, and yesterday's unless today is the 1st.
        val expected = listOf("攀爬窗台", "教室内发生打闹") + listOf("翻越护栏").filter { LocalDate.now().dayOfMonth > 1 }
        AppTestSupport.waitUntil { titles(list) == expected }
        AppTestSupport.tap(activity.findViewById(R.id.date_filter_layout))
        // Start and end are both set to yesterday, so only yesterday's event should remain.
        val range = ShadowDialog.getLatestDialog()
        range.findViewById<View>(R.id.start_date_layout).performClick()
        AppTestSupport.pickDate(LocalDate.now().minusDays(1))
        range.findViewById<View>(R.id.end_date_layout).performClick()
        AppTestSupport.pickDate(LocalDate.now().minusDays(1))
        range.findViewById<View>(R.id.confirm_button).performClick()
        AppTestSupport.waitUntil { titles(list) == listOf("翻越护栏") }
        AppTestSupport.settle(200)
        AppTestSupport.tap(list.getChildAt(0))
        val detail = AppTestSupport.followStarted(activity)!!
        assertEquals("翻越护栏", AppTestSupport.texts(detail.window.decorView)[1])
        // This event has no picture, so the card holding one is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.card_view).visibility)
    }

    @Test
    fun typeFilterAndSearchByName() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        AppTestSupport.tap(activity.findViewById(R.id.search_iv))
        AppTestSupport.search(activity.window.decorView, "张小明")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        AppTestSupport.waitUntil { AppTestSupport.texts(results).isNotEmpty() }
        // Title, time, name and class of the one event naming 张小明.
        assertEquals(listOf("教室内发生打闹", "${DateUtils.nowDate()} 10:05:00", "张小明", "一年级1班"), AppTestSupport.texts(results).take(4))
        // Cancel closes the search, so the type filter acts on the main list.
        AppTestSupport.tap(activity.findViewById(R.id.cancel_btn))
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        AppTestSupport.pickFromPopup(2)
        AppTestSupport.waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("攀爬窗台", AppTestSupport.texts(list).first())
    }

    @Test
    fun theListAndTheSearchArePagedUntilTheTotal() {
        // Adds 10 copies of the first record with new ids and titles 打闹0 to 打闹9. The first record
        // names 张小明, so that name then matches 11 records.
        val seed = AppTestSupport.seedWith { root ->
            val security = root.getAsJsonArray("security")
            repeat(10) { i -> security.add(security[0].deepCopy().asJsonObject.apply { addProperty("id", "extra-$i"); addProperty("alarmInfo", "打闹$i") }) }
        }
        server.stop()
        server = AppTestSupport.startServer(seed)
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { list.adapter?.itemCount == 11 }
        // Scrolling far past the end makes the list ask for its next page.
        list.scrollBy(0, 100_000)
        AppTestSupport.waitUntil { list.adapter?.itemCount == 13 }
        assertEquals(false, (list.adapter as SecurityAdapter).loadMoreEnable)
        // The search's next page asks for the typed name again.
        AppTestSupport.tap(activity.findViewById(R.id.search_iv))
        AppTestSupport.search(activity.window.decorView, "张小明")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        // The first search page holds 10 records, and the 11th comes only with the next page.
        AppTestSupport.waitUntil { (results.adapter as SecurityAdapter).itemList.size == 10 }
        AppTestSupport.settle(200)
        results.scrollBy(0, 100_000)
        AppTestSupport.waitUntil { (results.adapter as SecurityAdapter).itemList.size > 10 }
        // Every result, including the next page's, carries the typed name.
        assertEquals(List(11) { "张小明" }, (results.adapter as SecurityAdapter).itemList.map { it.nameList })
        // A tapped result opens its own record; the empty last page leaves no placeholder under the rows.
        fun openResult(row: Int): String {
            AppTestSupport.tap(results.findViewHolderForAdapterPosition(row)!!.itemView)
            return AppTestSupport.texts(AppTestSupport.followStarted(activity)!!.window.decorView)[1]
        }
        // Scrolls back so that row 0's holder exists before it is tapped.
        results.scrollToPosition(0)
        AppTestSupport.settle(200)
        assertEquals("教室内发生打闹", openResult(0))
        // Scrolls on every poll until loading more is turned off.
        AppTestSupport.waitUntil { results.scrollBy(0, 100_000); !(results.adapter as SecurityAdapter).loadMoreEnable }
        AppTestSupport.settle(200)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.search_view).findViewById<View>(R.id.empty_data_layout).visibility)
        // Position 10 is the eleventh result, the last copy, 打闹9.
        assertEquals("打闹9", openResult(10))
    }
}
