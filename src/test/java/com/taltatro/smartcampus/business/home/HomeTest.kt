/*
 * Tests the main screen's home tab: the data cards page, the paged list of today's alarms, and the
 * menu items that each start a screen. page selects a ViewPager2 page and takes the inner list out
 * of that page's view holder. texts lays a list out at a fixed size first, so its rows are bound
 * before their texts are read. MMKW.accessRestrict decides how many cards appear and which menu
 * items show, so tests that change it depend on when it is set.
 */
package com.taltatro.smartcampus.business.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.adapter.DeviceAlarmAdapter
import com.taltatro.smartcampus.common.util.DateUtils
import com.taltatro.smartcampus.common.util.MMKW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.campus.CampusServer

/** The home tab: data cards, today's alarms and the menu (stand-in server, seed's teacher). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * ViewPager2 holds its pages in a RecyclerView at child 0; the page's holder exists only after
     * the settle lets the page change run, and the !! fails the test otherwise.
     */
    private fun page(main: MainActivity, index: Int): RecyclerView {
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        pager.currentItem = index
        AppTestSupport.settle(100)
        val pages = pager.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.recycler_view)
    }

    private fun texts(list: RecyclerView): String {
        // A 1080 by 4000 px area is tall enough for every card or alarm row of the default seed to
        // be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return AppTestSupport.texts(list).joinToString("|")
    }

    @Test
    fun dataCardsShowTodaysFiguresAndReloadOnPull() {
        AppTestSupport.logInToMain(server)
        // Set after login and before MainActivity is built, so the cards page loads without the
        // restriction that the next test shows.
        MMKW.accessRestrict = 0
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val cards = page(main, 0)
        AppTestSupport.waitUntil { texts(cards).contains("缺勤") }
        AppTestSupport.settle(1000)
        // The card texts joined with |, with percentages split from their % sign as the views hold
        // them.
        assertEquals("体温监测|3人|67|%正常|健康码|3人|33|%|正常|33|%|异常|疫苗接种|未完成|67|%已接种|人员消杀|2人|67|%已消杀|" +
            "考勤信息|3|应到|2|实到|1|迟到|1|缺勤", texts(cards))
        val swipe = cards.parent as SwipeRefreshLayout
        AppTestSupport.pullToRefresh(swipe)
        // The refresh must end, which shows that the reload completed.
        AppTestSupport.waitUntil { !swipe.isRefreshing }
    }

    @Test
    fun restrictedAccessLeavesTheAttendanceCardAndHidesTwoMenuItems() {
        val main = AppTestSupport.logInToMain(server)
        val cards = page(main, 0)
        AppTestSupport.waitUntil { texts(cards).contains("缺勤") }
        // With the login's default access only the attendance card remains.
        assertEquals(1, cards.adapter!!.itemCount)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.item_2, R.id.item_7).map { main.findViewById<View>(it).visibility })
    }

    @Test
    fun todaysAlarmsArePagedUntilAnEmptyPage() {
        val main = AppTestSupport.logInToMain(server)
        val alarms = page(main, 1)
        AppTestSupport.waitUntil { texts(alarms).contains("设备离线超时") }
        assertEquals("智能开关|MAC：A4:C1:38:00:00:01|${DateUtils.nowDate()} 09:12:00|一年级1班教室|电流过载|" +
            "智能窗帘|MAC：A4:C1:38:00:00:03|${DateUtils.nowDate()} 08:30:00|一年级2班教室|设备离线超时|-上拉加载更多数据-", texts(alarms))
        // Shrinking the list to 300 px and scrolling far past its end makes it ask for the next
        // page.
        alarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        alarms.layout(0, 0, 1080, 300)
        alarms.scrollBy(0, 3000)
        // The next page is empty, so the footer changes to the no-more text and the count stays at
        // 3.
        AppTestSupport.waitUntil { texts(alarms).endsWith("-暂无更多告警信息-") }
        assertEquals(3, alarms.adapter!!.itemCount)
    }

    @Test
    fun aPullLoadsTodaysAlarmsPastPageOneAgain() {
        // Adds 11 copies of the first alarm with new ids, making today's alarms span more than one
        // page of 10.
        val seed = AppTestSupport.seedWith { root ->
            val alarms = root.getAsJsonArray("alarms")
            repeat(11) { i -> alarms.add(alarms[0].deepCopy().asJsonObject.apply { addProperty("id", "extra-$i") }) }
        }
        // The default server is stopped and replaced by one with the changed seed; tearDown then
        // stops the new one.
        server.stop()
        server = AppTestSupport.startServer(seed)
        val main = AppTestSupport.logInToMain(server)
        val alarms = page(main, 1)
        val adapter = alarms.adapter as DeviceAlarmAdapter
        // The first page holds 10 alarms.
        AppTestSupport.waitUntil { adapter.itemList.size == 10 }
        alarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        alarms.layout(0, 0, 1080, 300)
        // Scrolls on every poll until loading more is turned off, which happens once all 13 alarms
        // are in.
        AppTestSupport.waitUntil { alarms.scrollBy(0, 3000); !adapter.loadMoreEnable }
        assertEquals(13, adapter.itemList.size)
        val swipe = alarms.parent as SwipeRefreshLayout
        // A pull reloads only the first page of 10, so scrolling must load the later pages again
        // to reach 13.
        AppTestSupport.pullToRefresh(swipe)
        AppTestSupport.waitUntil { !swipe.isRefreshing && adapter.itemList.size == 10 }
        AppTestSupport.waitUntil { alarms.scrollBy(0, 3000); !adapter.loadMoreEnable }
        assertEquals(13, adapter.itemList.size)
    }

    @Test
    fun eachMenuItemOpensItsScreen() {
        val main = AppTestSupport.logInToMain(server)
        val items = listOf(R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8)
        // nextStartedActivity also removes the intent it returns, so each tap's screen is read on
        // its own; substringAfterLast keeps only the simple class name.
        val opened = items.map { id ->
            AppTestSupport.tap(main.findViewById(id))
            AppTestSupport.settle(50)
            shadowOf(main).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(
            listOf("CampusNotificationActivity", "EpidemicPreventionActivity", "SecurityActivity", "AttendanceInformationActivity",
                "EnergyConsumptionMonitoringActivity", "StatusAlertActivity", "EnvironmentalIndexActivity", "VisitorApprovalActivity"),
            opened
        )
    }
}
