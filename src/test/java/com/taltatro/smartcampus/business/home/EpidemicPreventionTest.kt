/*
 * Exercises the epidemic prevention screen: the people list, search by name, one person's detail,
 * and the area and type filters. Each test logs in, builds the activity and waits until the
 * adapter holds more than two items. It then settles before reading texts so the row views are
 * laid out and bound.
 */
package com.taltatro.smartcampus.business.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.home.epidemic.EpidemicPreventionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.campus.CampusServer

/** Epidemic prevention: the people list, search by name and one person's detail. */
@RunWith(RobolectricTestRunner::class)
class EpidemicPreventionTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listSearchByNameAndDetail() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(EpidemicPreventionActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        AppTestSupport.settle(200)
        // Each row yields five texts, so every fifth text, starting at the first, is a person's
        // name.
        assertEquals(listOf("刘小红", "张小明"), AppTestSupport.texts(list).filterIndexed { i, _ -> i % 5 == 0 })
        AppTestSupport.tap(activity.findViewById(R.id.search_iv))
        AppTestSupport.search(activity.window.decorView, "刘小红")
        val results = activity.findViewById<RecyclerView>(R.id.search_result_rv)
        AppTestSupport.waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        AppTestSupport.settle(200)
        // Name, state, role and class of the single matching person.
        assertEquals(listOf("刘小红", "异常", "学生", "一年级1班"), AppTestSupport.texts(results).take(4))
        assertEquals(false, AppTestSupport.texts(results).contains("张小明"))
        AppTestSupport.tap(results.getChildAt(0))
        val detail = AppTestSupport.followStarted(activity)!!
        AppTestSupport.settle(1000)
        val shown = AppTestSupport.texts(detail.window.decorView)
        // In the detail window, texts 2 and 3 are the name and the state, and the text after the
        // 健康码 label is that code's value.
        assertEquals(listOf("刘小红", "异常"), shown.subList(2, 4))
        assertEquals("黄码", shown[shown.indexOf("健康码") + 1])
    }

    @Test
    fun areaAndTypeFiltersNarrowTheListAndABlankSearchIsIgnored() {
        AppTestSupport.logInToMain(server)
        val activity = Robolectric.buildActivity(EpidemicPreventionActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        // Child 1 of the area type list is the second type, whose first person is 李娜.
        AppTestSupport.tap(activity.findViewById<ViewGroup>(R.id.area_type_list_view).getChildAt(1))
        AppTestSupport.waitUntil { AppTestSupport.texts(list).firstOrNull() == "李娜" }
        assertEquals(listOf("李娜", "异常", "教职工"), AppTestSupport.texts(list).take(3))
        AppTestSupport.tap(activity.findViewById(R.id.type_filter_layout))
        AppTestSupport.pickFromPopup(2)
        // The adapter still reports one item here, so the visible empty layout is what shows that
        // no person matches.
        AppTestSupport.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_data_layout).visibility)
        AppTestSupport.tap(activity.findViewById(R.id.search_iv))
        // A query of only spaces leaves the search results empty after the settle.
        AppTestSupport.search(activity.window.decorView, "  ")
        AppTestSupport.settle(300)
        assertEquals(emptyList<String>(), AppTestSupport.texts(activity.findViewById(R.id.search_result_rv)))
    }
}
