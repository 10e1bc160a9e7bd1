/*
 * Covers timed scenes through CreateTimingSceneActivity, against a server started with the seed
 * that seed() extends. Forms are reached either by taps from the Scene tab, with results passed
 * back by hand, or built directly by Robolectric from the launch intents. Plain dialogs are found
 * through ShadowDialog's latest dialog. Fragment dialogs are found in the form's fragment manager,
 * and the execution dialog only once its view model's device-type flow holds Success. Form
 * contents are read back with items(), which collects the texts of content_layout children that
 * have an action-name view.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.followStarted
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.scene.dialog.CreateExecuteTimeFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.vm.CreateTimingSceneViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer
import java.nio.file.Path

/** Timed scenes against the stand-in: create and edit through the real form, its time dialog and its execution dialog. */
@RunWith(RobolectricTestRunner::class)
class TimedSceneTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        // seed() is called per test, so every server starts from the same extended data.
        server = AppTestSupport.startServer(seed())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The seed, plus a light in the office (another area type), an executable product with no
     * devices, a timed scene that runs only once (frequency 0), and in 上课模式 the light's
     * brightness at 45 after its switch.
     */
    private fun seed(): Path = AppTestSupport.seedWith { root ->
        val devices = root.getAsJsonArray("devices")
        // A copy of the first device with its own id, placed in area-3 and named "办公室灯"; the
        // create test picks it as device 1.
        devices.add(devices[0].deepCopy().asJsonObject.apply {
            addProperty("id", "device-t1"); addProperty("areaId", "area-3"); addProperty("deviceName", "办公室灯")
        })
        // No device is added for this product, so the dialog has nothing to list for it.
        root.getAsJsonArray("products").add(JsonParser.parseString(
            """{"id":"product-t1","name":"智能插座","devicePic":"device/plug.png","condition":false,"execute":true}"""))
        val scenes = root.getAsJsonArray("scenes")
        // A copy of the first scene with its own id and name; frequency 0 is shown as "仅一次".
        scenes.add(scenes[0].deepCopy().asJsonObject.apply {
            addProperty("id", "scene-t1"); addProperty("sceneName", "仅一次开灯"); addProperty("executionFrequency", 0)
        })
        val infos = scenes[0].asJsonObject.getAsJsonArray("deviceInfos")
        // A second action on 上课模式. Priority 1 is what the edit test expects to place after the
        // switch action, and 45 is what it expects as the brightness value.
        infos.add(infos[0].deepCopy().asJsonObject.apply {
            addProperty("dataType", "int32"); addProperty("deviceIdentifier", "brightness"); addProperty("deviceProName", "亮度")
            addProperty("deviceProValue", "45"); addProperty("priority", 1)
        })
    }

    private fun logIn(): MainActivity = AppTestSupport.logInToMain(server)

    /** The scene tab's "all" page (ViewPager2 tags page 0 "f0") once it lists the scenes. */
    private fun allScenes(main: MainActivity): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_scene
        // page is assigned inside the wait, and the wait holds until that page also lists at least
        // one scene.
        lateinit var page: Fragment
        waitUntil {
            val tab = main.supportFragmentManager.fragments.filterIsInstance<SceneFragment>().firstOrNull()
            tab?.childFragmentManager?.findFragmentByTag("f0")?.also { page = it } != null && names(page).isNotEmpty()
        }
        return page
    }

    private fun names(page: Fragment) = (page as ScenePageFragment).sceneAdapter.itemList.map { it.sceneName }

    /**
     * Builds the form straight from its launch intent, skipping the chooser, so no result chain is
     * involved. visible() attaches the window so that taps reach views.
     */
    private fun newForm(main: MainActivity): CreateTimingSceneActivity = Robolectric.buildActivity(
        CreateTimingSceneActivity::class.java, CreateTimingSceneActivity.launch(main)).setup().visible().get()

    /**
     * The same as newForm, but the launch intent carries a scene id, so the form loads that stored
     * scene.
     */
    private fun editForm(main: MainActivity, id: String): CreateTimingSceneActivity = Robolectric.buildActivity(
        CreateTimingSceneActivity::class.java, CreateTimingSceneActivity.launch(main, id)).setup().visible().get()

    private fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps [row] and waits for the dialog it opens (after a request, for some rows). */
    private fun open(row: View): View {
        // Compares by identity, so the wait ends only when a new dialog appears, including one
        // that shows after a request.
        val before = ShadowDialog.getLatestDialog()
        tap(row)
        waitUntil { ShadowDialog.getLatestDialog() !== before }
        return latestDialog()
    }

    /** Turns the wheel of the option dialog [row] opens to [index] and confirms. */
    private fun pick(row: View, index: Int) {
        open(row)
        AppTestSupport.pickOption(index)
    }

    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The time dialog [row] opens, as a fragment shown on [form]. */
    private fun timeDialog(form: CreateTimingSceneActivity, row: View): View {
        tap(row)
        // The time dialog is found by its tag "CreateExecuteTimeFragment" once its view exists.
        waitUntil { form.supportFragmentManager.findFragmentByTag("CreateExecuteTimeFragment")?.view != null }
        return (form.supportFragmentManager.findFragmentByTag("CreateExecuteTimeFragment") as CreateExecuteTimeFragment).requireView()
    }

    private fun pickTime(dialog: View, hour: Int, minute: Int) {
        open(dialog.findViewById(R.id.select_time_layout))
        AppTestSupport.pickTime(hour, minute)
    }

    /** The execution dialog [addExecutionLayout] opens, once its device types have loaded. */
    private fun executionDialog(form: CreateTimingSceneActivity, row: View): View {
        tap(row)
        lateinit var dialog: CreateTimingSceneExecutionFragment
        waitUntil {
            // Takes the newest execution dialog that already has a view, since a reopened row
            // shows a new instance.
            form.supportFragmentManager.fragments.filterIsInstance<CreateTimingSceneExecutionFragment>().lastOrNull()
                ?.takeIf { it.view != null }?.also { dialog = it } != null
        }
        // The view model is scoped to the dialog fragment, so it is the same one the dialog fills
        // its device types from.
        val viewModel = ViewModelProvider(dialog)[CreateTimingSceneViewModel::class.java]
        // Waiting for Success makes sure the type wheel has options before any pick.
        waitUntil { viewModel.fetchListExecuteDeviceTypeFlow.value is Success }
        return dialog.requireView()
    }

    /** A switch item with no area: 智能开关, 教室灯, 开关, 开. */
    private fun addSwitchItem(form: CreateTimingSceneActivity) {
        val dialog = executionDialog(form, form.findViewById(R.id.add_execution_layout))
        // Index 0 of each wheel gives 智能开关, 教室灯 and 开关, and result index 1 gives 开, as the KDoc
        // lists.
        pick(dialog.findViewById(R.id.device_type_layout), 0)
        pick(dialog.findViewById(R.id.select_device_layout), 0)
        pick(dialog.findViewById(R.id.execution_action_layout), 0)
        pick(dialog.findViewById(R.id.execution_result_layout), 1)
        tap(dialog.findViewById(R.id.confirm_button))
    }

    /**
     * Keeps only the children that hold an action-name view, so the name, time and add rows are
     * left out; each item becomes its list of texts.
     */
    private fun items(form: Activity) = form.findViewById<ViewGroup>(R.id.content_layout).children
        .filter { it.findViewById<View>(R.id.execution_action_name_tv) != null }.map { texts(it) }.toList()

    @Test
    fun aTimedSceneCreatedThroughTheFormIsSavedAndListed() {
        val main = logIn()
        val page = allScenes(main)
        main.findViewById<View>(R.id.add_button).performClick()
        val chooser = followStarted(main)!!
        // Row 1 of the chooser is the timing kind.
        tap(row(chooser.findViewById(R.id.recycler_view), 1))
        val form = followStarted(chooser) as CreateTimingSceneActivity

        form.findViewById<EditText>(R.id.name_edit_text).setText("晚自习关灯")
        val time = timeDialog(form, form.findViewById(R.id.add_effective_time_layout))
        pickTime(time, 21, 30)
        // The every-day option together with 21:30 is what the time row shows after confirm.
        time.findViewById<View>(R.id.every_day_inner_layout).performClick()
        tap(time.findViewById(R.id.confirm_button))
        assertEquals(listOf("21:30", "每天"), texts(form.findViewById(R.id.effective_time_layout)))

        // Two areas of two area types, the office light there, its brightness at 80 (0..100).
        val dialog = executionDialog(form, form.findViewById(R.id.add_execution_layout))
        pick(dialog.findViewById(R.id.device_type_layout), 0)
        val areas = open(dialog.findViewById(R.id.execution_area_layout))
        val types = areas.findViewById<RecyclerView>(R.id.main_area_recycler_view)
        val rooms = areas.findViewById<RecyclerView>(R.id.sub_area_recycler_view)
        assertEquals(listOf("教学楼", "办公楼"), texts(types))
        // Picks the first room of 教学楼 before switching area types.
        row(rooms, 0).performClick()
        row(types, 1).performClick()
        // Switching to 办公楼 reloads the room list, which is waited for before its row is picked.
        waitUntil { texts(rooms) == listOf("行政办公室") }
        row(rooms, 0).performClick()
        areas.findViewById<View>(R.id.confirm_button).performClick()
        // Rooms picked under two area types are both kept, joined by a comma.
        assertEquals("一年级1班教室,行政办公室", texts(dialog.findViewById(R.id.execution_area_text_view)).single())
        // Device 1 is the seeded office light.
        pick(dialog.findViewById(R.id.select_device_layout), 1)
        pick(dialog.findViewById(R.id.execution_action_layout), 1)
        // On the 0..100 brightness wheel, index 80 is the value 80.
        pick(dialog.findViewById(R.id.execution_result_layout), 80)
        assertEquals(listOf("智能开关", "一年级1班教室,行政办公室", "办公室灯", "亮度", "80"),
            listOf(R.id.device_type_text_view, R.id.execution_area_text_view, R.id.device_text_view,
                R.id.execution_action_text_view, R.id.execution_result_text_view).map { texts(dialog.findViewById(it)).single() })
        // Picking the value enables confirm, which hands the item to the form.
        tap(dialog.findViewById(R.id.confirm_button))
        // The item is summarised as its type plus "亮度调到80".
        assertEquals(listOf(listOf("智能开关", "亮度调到80")), items(form))

        val save = form.findViewById<View>(R.id.save_button)
        waitUntil { save.isEnabled }
        tap(save)
        // The form reports RESULT_OK, the chooser passes it on and the list reloads.
        waitUntil { form.isFinishing }
        shadowOf(chooser).receiveResult(shadowOf(chooser).nextStartedActivityForResult.intent, shadowOf(form).resultCode, null)
        // After receiving the form's result, the chooser finishes as well.
        assertTrue(chooser.isFinishing)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, null)
        waitUntil { "晚自习关灯" in names(page) }
    }

    @Test
    fun editingASeededTimedSceneShowsItsDataAndSavesTheChangeInOrder() {
        val main = logIn()
        val page = allScenes(main)
        // The page's list is the single RecyclerView inside its single FrameLayout child.
        val list = (page.requireView() as ViewGroup).children.filterIsInstance<FrameLayout>().single()
            .children.filterIsInstance<RecyclerView>().single()
        // The row is found by the scene's position in the adapter's names.
        tap(row(list, names(page).indexOf("上课模式")).findViewById(R.id.main_layout))
        val form = followStarted(main) as CreateTimingSceneActivity
        // The two seeded actions must both be shown before the checks begin.
        waitUntil { items(form).size == 2 }
        // The network coming back does not load the stored scene a second time.
        AppTestSupport.networkBack()
        AppTestSupport.settle(1500)
        // Still two items after the network comes back, so the stored scene was not loaded a
        // second time.
        assertEquals(2, items(form).size)
        assertEquals("上课模式", form.findViewById<EditText>(R.id.name_edit_text).text.toString())
        assertEquals(listOf("08:00", "每天"), texts(form.findViewById(R.id.effective_time_layout)))
        // The switch action comes before the brightness action, following the seeded priorities.
        assertEquals(listOf(listOf("智能开关", "开关调到开"), listOf("智能开关", "亮度调到45")), items(form))

        // Another item, then the first one edited: it keeps its place.
        val dialog = executionDialog(form, form.findViewById(R.id.add_execution_layout))
        // Type 1 gives the 智能温控器 item, and result 0 gives 关.
        pick(dialog.findViewById(R.id.device_type_layout), 1)
        pick(dialog.findViewById(R.id.select_device_layout), 0)
        pick(dialog.findViewById(R.id.execution_action_layout), 0)
        pick(dialog.findViewById(R.id.execution_result_layout), 0)
        tap(dialog.findViewById(R.id.confirm_button))
        val edit = executionDialog(form, form.findViewById<ViewGroup>(R.id.content_layout).children
            .first { texts(it) == listOf("智能开关", "开关调到开") })
        assertEquals("开", texts(edit.findViewById(R.id.execution_result_text_view)).single())
        pick(edit.findViewById(R.id.execution_result_layout), 0)
        // The edited switch item keeps its first place, and the new thermostat item is added at
        // the end.
        tap(edit.findViewById(R.id.confirm_button))
        val edited = listOf(listOf("智能开关", "开关调到关"), listOf("智能开关", "亮度调到45"), listOf("智能温控器", "空调开关调到关"))
        assertEquals(edited, items(form))
        // A value picked for the stored brightness, then cancelled, changes nothing.
        val brightness = executionDialog(form, form.findViewById<ViewGroup>(R.id.content_layout).children
            .first { texts(it) == listOf("智能开关", "亮度调到45") })
        // Picks 90 and then cancels; the item must still read 45.
        pick(brightness.findViewById(R.id.execution_result_layout), 90)
        tap(brightness.findViewById(R.id.cancel_button))
        assertEquals(edited, items(form))

        form.findViewById<EditText>(R.id.name_edit_text).setText("上课模式二")
        tap(form.findViewById(R.id.save_button))
        waitUntil { form.isFinishing }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(form).resultCode, null)
        waitUntil { "上课模式二" in names(page) }
        assertFalse("上课模式" in names(page))
        // One icon per item, in item order.
        assertEquals(listOf("device/switch.png", "device/switch.png", "device/thermostat.png"),
            (page as ScenePageFragment).sceneAdapter.itemList.first { it.sceneName == "上课模式二" }.deviceIcons)
        // scene-1 is reopened from the server to show that all three items were saved in this
        // order.
        val saved = editForm(main, "scene-1")
        waitUntil { items(saved).size == 3 }
        assertEquals(edited, items(saved))
    }

    @Test
    fun saveNeedsANameAnItemAndATimeAndResetAndBackAskFirst() {
        val form = newForm(logIn())
        val save = form.findViewById<View>(R.id.save_button)
        val name = form.findViewById<EditText>(R.id.name_edit_text)
        name.setText("午休")
        val time = timeDialog(form, form.findViewById(R.id.add_effective_time_layout))
        time.findViewById<View>(R.id.workday_inner_layout).performClick()
        pickTime(time, 12, 0)
        tap(time.findViewById(R.id.confirm_button))
        // Settling lets the form re-check its fields; a disabled state cannot be waited for, so it
        // is asserted after settling.
        AppTestSupport.settle()
        assertFalse("no item", save.isEnabled)
        addSwitchItem(form)
        waitUntil { save.isEnabled }
        // Deleting the range 1 to 2 removes the second character, which leaves a one-character
        // name that must still allow save.
        name.text.delete(1, 2)
        AppTestSupport.settle()
        assertTrue("a shorter name", save.isEnabled)
        name.setText("")
        AppTestSupport.settle()
        assertFalse("no name", save.isEnabled)
        name.setText("午休")
        waitUntil { save.isEnabled }
        // Removing the time alone must disable save.
        tap(form.findViewById(R.id.effective_time_remove_image_view))
        AppTestSupport.settle()
        assertFalse("no time", save.isEnabled)

        // Reset asks first: cancel keeps the form, confirm empties it.
        tap(form.findViewById(R.id.reset_button))
        assertEquals("是否重置已设置的条件？", texts(latestDialog().findViewById(R.id.message_text_view)).single())
        latestDialog().findViewById<View>(R.id.cancel_button).performClick()
        // Cancel keeps the one item.
        assertEquals(1, items(form).size)
        tap(form.findViewById(R.id.reset_button))
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(0, items(form).size)
        // Confirming the reset empties both the items and the name.
        assertEquals("", name.text.toString())

        // Back with an unsaved item asks first.
        addSwitchItem(form)
        form.onBackPressed()
        // Back with an unsaved item shows a question instead of closing.
        assertFalse(form.isFinishing)
        assertEquals("当前配置尚未保存，确定离开吗？", texts(latestDialog().findViewById(R.id.message_text_view)).single())
        latestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // Confirming the question finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun timeDialogConfirmsOnlyAChosenOptionWithItsDaysOrDatesAndATime() {
        val main = logIn()
        // A stored frequency the dialog has no option for (0, once) cannot be confirmed.
        val once = editForm(main, "scene-t1")
        // A stored frequency of 0 is shown as "仅一次".
        waitUntil { texts(once.findViewById(R.id.effective_time_layout)) == listOf("08:00", "仅一次") }
        val stored = timeDialog(once, once.findViewById(R.id.effective_time_layout))
        tap(stored.findViewById(R.id.confirm_button))
        // The dialog offers no option for frequency 0, so confirm raises the empty-weekday toast
        // instead.
        assertEquals("保存失败，选择星期不能为空", ShadowToast.getTextOfLatestToast())
        // An option chosen there can.
        stored.findViewById<View>(R.id.every_day_inner_layout).performClick()
        tap(stored.findViewById(R.id.confirm_button))
        // After the every-day option is picked, confirm replaces "仅一次" with "每天".
        assertEquals(listOf("08:00", "每天"), texts(once.findViewById(R.id.effective_time_layout)))

        val form = newForm(main)
        val time = timeDialog(form, form.findViewById(R.id.add_effective_time_layout))
        val confirm = time.findViewById<View>(R.id.confirm_button)
        pickTime(time, 7, 5)
        // A time alone, with no option chosen, leaves confirm disabled.
        assertFalse("no option", confirm.isEnabled)
        time.findViewById<View>(R.id.day_of_the_week_inner_layout).performClick()
        assertFalse("no weekday", confirm.isEnabled)
        time.findViewById<View>(R.id.monday_text_view).performClick()
        time.findViewById<View>(R.id.wednesday_text_view).performClick()
        // Monday and Wednesday together with the weekday option enable confirm.
        assertTrue(confirm.isEnabled)
        time.findViewById<View>(R.id.custom_date_inner_layout).performClick()
        assertFalse("no dates", confirm.isEnabled)
        // Confirms the start-date dialog with its default date; confirm stays disabled until an
        // end date is set as well.
        open(time.findViewById(R.id.start_date_layout)).findViewById<View>(R.id.confirm_button).performClick()
        assertFalse("no end date", confirm.isEnabled)
        open(time.findViewById(R.id.end_date_layout)).findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(confirm.isEnabled)
        time.findViewById<View>(R.id.day_of_the_week_inner_layout).performClick()
        // Going back to the weekday option keeps Monday and Wednesday, so confirm stays enabled.
        assertTrue("weekdays kept", confirm.isEnabled)
        tap(confirm)
        // The time row shows 07:05 and the chosen days joined by a comma.
        assertEquals(listOf("07:05", "星期一,星期三"), texts(form.findViewById(R.id.effective_time_layout)))

        // Without a time an option alone is not enough.
        tap(form.findViewById(R.id.effective_time_remove_image_view))
        val fresh = timeDialog(form, form.findViewById(R.id.add_effective_time_layout))
        fresh.findViewById<View>(R.id.every_day_inner_layout).performClick()
        // After the time is removed, a new dialog with only the every-day option cannot be
        // confirmed.
        assertFalse("no time", fresh.findViewById<View>(R.id.confirm_button).isEnabled)
    }

    @Test
    fun executionDialogToastsASkippedStep() {
        val form = newForm(logIn())
        val dialog = executionDialog(form, form.findViewById(R.id.add_execution_layout))
        // Taps each row in order before anything is picked and records the latest toast after each
        // tap.
        val toasts = listOf(R.id.execution_area_layout, R.id.select_device_layout, R.id.execution_action_layout,
            R.id.execution_result_layout).map { tap(dialog.findViewById(it)); ShadowToast.getTextOfLatestToast() }
        // Area and device both need a type first, the action needs a device, and the result needs
        // an action.
        assertEquals(listOf("请先选择设备类型", "请先选择设备类型", "请先选择设备", "请先选择执行动作"), toasts)
        // A type with no device has no area and no device to offer.
        pick(dialog.findViewById(R.id.device_type_layout), 3)
        tap(dialog.findViewById(R.id.execution_area_layout))
        // For this type the area request returns nothing, so the toast comes after a wait.
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂无区域" }
        tap(dialog.findViewById(R.id.select_device_layout))
        waitUntil { ShadowToast.getTextOfLatestToast() == "暂无设备" }
        // With no device, confirm stays disabled.
        assertFalse(dialog.findViewById<View>(R.id.confirm_button).isEnabled)
    }

    @Test
    fun aRebuiltFormClosesItsOpenDialogsInsteadOfConfirmingIntoNothing() {
        val form = newForm(logIn())
        executionDialog(form, form.findViewById(R.id.add_execution_layout))
        // restore rebuilds the form while the execution dialog is open.
        val afterExecution = AppTestSupport.restore(form)
        AppTestSupport.settle()
        // The rebuilt form no longer holds an execution dialog, so nothing can confirm into a form
        // that is gone.
        assertTrue(afterExecution.supportFragmentManager.fragments.none { it is CreateTimingSceneExecutionFragment })
        timeDialog(afterExecution, afterExecution.findViewById(R.id.add_effective_time_layout))
        val afterTime = AppTestSupport.restore(afterExecution)
        AppTestSupport.settle()
        // The same holds for the time dialog after a second rebuild.
        assertTrue(afterTime.supportFragmentManager.fragments.none { it is CreateExecuteTimeFragment })
    }
}
