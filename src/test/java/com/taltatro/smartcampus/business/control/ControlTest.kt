/*
 * Drives the Control tab and the single-device screen against a campus server started for each
 * test from a seed that seed() extends. openControl logs in, selects the Control tab and waits
 * until the device grid has items. tab, grid and tile then find views by fragment, id and shown
 * text. devices and switchOf read the DeviceControlAdapter's itemList, so the checks see the state
 * the app holds rather than what is drawn. detail opens ControlDetailActivity from the intent that
 * ControlDetailActivity.launch builds, and controls waits for the expected number of attribute
 * rows, which is how a test knows a device read has finished.
 */
package com.taltatro.smartcampus.business.control

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer
import java.nio.file.Path

/** The Control tab against the stand-in: devices by area, switching, search, one device's attributes. */
@RunWith(RobolectricTestRunner::class)
class ControlTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        // Started from the extended seed, so device-5 carries the two extra attributes in every
        // test.
        server = AppTestSupport.startServer(seed())
    }

    @After
    fun tearDown() = server.stop()

    /** The seed, plus a string attribute without options and a bool attribute the server refuses (no identifier). */
    private fun seed(): Path = AppTestSupport.seedWith { root ->
        val sensor = root.getAsJsonArray("devices").map { it.asJsonObject }.first { it["id"].asString == "device-5" }
        // Appended after device-5's own attributes, so these two become children 2 and 3 of the
        // four rows the tests wait for on its screen.
        sensor.getAsJsonArray("attributes").add(JsonParser.parseString(
            """{"identifier":"display_text","deviceProName":"显示","dataType":"string","value":"","values":[]}"""))
        // Has no identifier key; the failure-toast test relies on the server refusing a command
        // for this attribute.
        sensor.getAsJsonArray("attributes").add(JsonParser.parseString(
            """{"deviceProName":"蜂鸣","dataType":"bool","value":"0","values":[]}"""))
    }

    /**
     * The first wait must come before the second: grid looks up the ControlFragment with first,
     * which throws until that fragment has a view.
     */
    private fun openControl(): MainActivity {
        val main = AppTestSupport.logInToMain(server)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_control
        waitUntil { main.supportFragmentManager.fragments.any { it is ControlFragment && it.view != null } }
        waitUntil { (grid(main).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    /**
     * first throws NoSuchElementException if no ControlFragment has a view yet.
     */
    private fun tab(main: MainActivity): View =
        main.supportFragmentManager.fragments.first { it is ControlFragment && it.view != null }.requireView()

    private fun grid(main: MainActivity): RecyclerView = tab(main).findViewById(R.id.recycler_view)

    /**
     * The cast means this works only on lists backed by a DeviceControlAdapter, which here are the
     * grid and the search results.
     */
    private fun devices(list: RecyclerView) = (list.adapter as DeviceControlAdapter).itemList

    private fun tile(list: RecyclerView, title: String): View {
        // Only children the layout manager has laid out are searched, so a tile scrolled off
        // screen is never found; the wait covers rows that appear after a reload.
        waitUntil { list.layoutManager!!.let { lm -> (0 until lm.childCount).any { texts(lm.getChildAt(it)!!).contains(title) } } }
        val lm = list.layoutManager!!
        return (0 until lm.childCount).map { lm.getChildAt(it)!! }.first { texts(it).contains(title) }
    }

    /** The first view under [root] that takes clicks and shows [text]. */
    private fun clickable(root: View, text: String): View =
        if (root.hasOnClickListeners() && texts(root).contains(text)) root
        else (root as ViewGroup).children.filter { texts(it).contains(text) }.map { clickable(it, text) }.first()

    /**
     * Reads the adapter item's switchStatus for that id rather than any view; first throws if the
     * id is absent.
     */
    private fun switchOf(list: RecyclerView, id: String) = devices(list).first { it.id == id }.switchStatus

    @Test
    fun devicesByAreaSwitchOneAllOnAllOffRefreshAndSchoolSwitch() {
        val main = openControl()
        val list = grid(main)
        // Each group-command tile shows only its own label, so the concatenation is exactly the
        // two labels in order.
        assertEquals(listOf("全开", "全关"), texts(tile(list, "全开")) + texts(tile(list, "全关")))
        assertTrue(texts(tile(list, "教室灯")).containsAll(listOf("教室灯", "1班前排灯")))
        assertTrue(devices(list).any { it.id == "device-2" })

        // 全开 / 全关 set every switchable online device, whatever it showed before.
        tap(tile(list, "全开"))
        waitUntil { switchOf(list, "device-1") == 1 }
        assertEquals(1, switchOf(list, "device-2"))
        // Turns device-1 off on its own so that 全关 below acts on a mix of states: device-1 at 0
        // and device-2 still at 1.
        tap(tile(list, "教室灯").findViewById(R.id.on_off_image_view))
        waitUntil { switchOf(list, "device-1") == 0 }
        tap(tile(list, "全关"))
        waitUntil { switchOf(list, "device-2") == 0 }
        assertEquals(0, switchOf(list, "device-1"))

        // Pull-to-refresh reads the server's state again.
        val refresh = tab(main).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Set to 1 by hand, so only a fresh read from the server can bring it back to 0; the wait
        // also requires the refresh spinner to have stopped.
        devices(list).first { it.id == "device-2" }.switchStatus = 1
        AppTestSupport.pullToRefresh(refresh)
        waitUntil { switchOf(list, "device-2") == 0 && !refresh.isRefreshing }

        // Another area from the filter: the curtain there is offline and nothing can switch.
        tap(tab(main).findViewById(R.id.area_filter_layout))
        // The area picker is a dialog; the first clickable view under its decor view that shows
        // this area's name is tapped.
        tap(clickable(ShadowDialog.getLatestDialog().window!!.decorView, "一年级2班教室"))
        // Exact equality: the new area's items must replace the old ones, leaving only device-3.
        waitUntil { devices(list).map { it.id } == listOf("device-3") }
        assertEquals(listOf("窗帘", "离线"), texts(tile(list, "窗帘")))

        // A school switch reloads the area tree and the devices.
        MMKW.schoolId = "school-2"
        // After the id is stored, changeSchool is called on the activity-scoped MainViewModel;
        // device-6 appearing shows the tab reloaded.
        ViewModelProvider(main)[MainViewModel::class.java].changeSchool()
        waitUntil { devices(list).any { it.id == "device-6" } }
    }

    @Test
    fun searchFindsDevicesOfTheAreaSwitchesThemAndBackCloses() {
        val main = openControl()
        tap(tab(main).findViewById(R.id.search_bar_text_text))
        val search = tab(main).findViewById<View>(R.id.search_view)
        waitUntil { search.isShown }
        val results = search.findViewById<RecyclerView>(R.id.search_result_rv)
        // A second search replaces the rows of the first (the list has no footer).
        AppTestSupport.search(search, "1班")
        // The first query matches two devices, and the second must leave exactly device-2, which
        // shows the rows were replaced rather than appended.
        waitUntil { devices(results).size == 2 }
        AppTestSupport.search(search, "空调")
        waitUntil { devices(results).map { it.id } == listOf("device-2") }
        tap(tile(results, "空调").findViewById(R.id.on_off_image_view))
        waitUntil { switchOf(results, "device-2") == 0 }
        // Back is sent through the activity's OnBackPressedDispatcher and must hide the search
        // view.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { !search.isShown }
    }

    /** Opens one device's screen as a tile does and waits for its attribute controls. */
    private fun detail(id: String, count: Int): ViewGroup {
        // launch returns the Intent for the given product and device id; setup and visible run the
        // full lifecycle so the views are laid out.
        val intent = ControlDetailActivity.launch(RuntimeEnvironment.getApplication(), "product", id)
        val activity = Robolectric.buildActivity(ControlDetailActivity::class.java, intent).setup().visible().get()
        return controls(activity, count)
    }

    private fun controls(activity: Activity, count: Int): ViewGroup =
        activity.findViewById<ViewGroup>(R.id.device_content_layout).also { waitUntil { it.childCount == count } }

    /**
     * Sets the progress, then runs the bar's registered listener's onStopTrackingTouch, as when a
     * finger is lifted at that value.
     */
    private fun release(bar: SeekBar, value: Int) {
        bar.progress = value
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun tileOpensTheDeviceAndAChipSendsItsValue() {
        val main = openControl()
        tap(tile(grid(main), "空调"))
        // The tile tap starts the detail activity; followStarted returns it, and the !! fails the
        // test if nothing was started.
        val activity = AppTestSupport.followStarted(main)!!
        val controls = controls(activity, 3)
        val screen = texts(activity.window.decorView)
        assertTrue(screen.containsAll(listOf("空调", activity.getString(R.string.online), "模式", "制冷温度")))
        assertTrue(clickable(controls, "制冷").isSelected)
        tap(clickable(controls, "制热"))
        AppTestSupport.settle()
        // A new detail screen reads device-2 again, so 制热 being selected there shows the chip's
        // value reached the server.
        assertTrue(clickable(detail("device-2", 3), "制热").isSelected)
    }

    @Test
    fun eachDataTypeSendsItsControlAndTheNextReadShowsIt() {
        AppTestSupport.logInToMain(server)
        val light = detail("device-1", 2)
        tap(light.findViewById<SwitchCompat>(R.id.attribute_1_switch))
        // Child 1 of the light's rows holds its seek bar, and 80 is checked again later on a new
        // screen.
        release(light.getChildAt(1).findViewById(R.id.seek_bar), 80)
        // A double such as 24.6 starts its seek bar at 24 on the range -20..60.
        val sensor = detail("device-5", 4)
        val temperature = sensor.getChildAt(0)
        assertEquals("24", temperature.findViewById<TextView>(R.id.device_attr_value_text_view).text.toString())
        // Worked number: value 24 on a range starting at -20 sits at 24 - (-20) = 44.
        assertEquals(44, temperature.findViewById<SeekBar>(R.id.seek_bar).progress)
        // By the same offset, progress 50 stands for 50 - 20 = 30, which the later read expects as
        // "30".
        release(temperature.findViewById(R.id.seek_bar), 50)
        val panel = detail("device-4", 1)
        tap(clickable(panel, "上课模式"))
        // Picks the second entry of the opened option list, after which the panel shows the bound
        // name and 取消绑定.
        AppTestSupport.pickOption(1)
        assertTrue(texts(panel).containsAll(listOf("高温开空调", "取消绑定")))
        AppTestSupport.settle()

        // Each detail call opens a new activity that reads the device again, so these checks see
        // what the server stored, not the earlier screens.
        val light2 = detail("device-1", 2)
        assertTrue(light2.findViewById<SwitchCompat>(R.id.attribute_1_switch).isChecked)
        assertEquals(80, light2.getChildAt(1).findViewById<SeekBar>(R.id.seek_bar).progress)
        assertEquals("30", detail("device-5", 4).getChildAt(0).findViewById<TextView>(R.id.device_attr_value_text_view).text.toString())
        assertTrue(texts(detail("device-4", 1)).contains("高温开空调"))
        // Taps 取消绑定 on the first device-4 screen, which is still alive; a new read must then show
        // 暂无绑定.
        tap(clickable(panel, "取消绑定"))
        AppTestSupport.settle()
        assertTrue(texts(detail("device-4", 1)).contains("暂无绑定"))
    }

    @Test
    fun noOptionsAndAFailedCommandAreToldAndTheDeviceIsReadAgain() {
        AppTestSupport.logInToMain(server)
        val sensor = detail("device-5", 4)
        tap(clickable(sensor.getChildAt(2), "暂无绑定"))
        // A string attribute with an empty values list produces this toast instead of a chooser.
        assertEquals("无选项", ShadowToast.getTextOfLatestToast())
        val buzzer = sensor.getChildAt(3).findViewById<SwitchCompat>(R.id.attribute_1_switch)
        tap(buzzer)
        // Waits for both the failure toast and a different switch view in row 3; the !== identity
        // check shows the rows were rebuilt from a new read.
        waitUntil { ShadowToast.getTextOfLatestToast() == "操作失败" && sensor.getChildAt(3)?.findViewById<View>(R.id.attribute_1_switch) !== buzzer }
        waitUntil { sensor.childCount == 4 }
        // The rebuilt switch must be unchecked again, matching the seeded value 0 rather than the
        // tapped state.
        assertFalse(sensor.getChildAt(3).findViewById<SwitchCompat>(R.id.attribute_1_switch).isChecked)
    }
}
