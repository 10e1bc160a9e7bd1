/*
 * Drives the environment-triggered scene form under Robolectric against a CampusServer that each
 * test starts fresh. Each test logs in and opens the Scene tab, then reaches a form in one of two
 * ways: it taps the seeded row "高温开空调" to edit it, or it goes through the add button and the kind
 * chooser to a new form. Helpers wait on view and fragment state before they touch anything, then
 * turn option wheels to fill conditions, actions and periods. A save is checked by waiting for the
 * form to finish. For a new scene, the result codes are also handed by hand from the form to the
 * chooser and on to main, so that the list reloads.
 */
package com.taltatro.smartcampus.business.scene

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.followStarted
import com.taltatro.smartcampus.AppTestSupport.pickOption
import com.taltatro.smartcampus.AppTestSupport.pickTime
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.base.adapter.SceneAdapter
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.business.scene.dialog.CreateExecutePeriodFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTimingSceneExecutionFragment
import com.taltatro.smartcampus.business.scene.dialog.CreateTriggeringConditionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer
import java.time.Duration

/** The environment-triggered scene form (create and edit) and its trigger condition dialog, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSceneTest {

    /**
     * One test stops this server and replaces it with a reseeded one, so tearDown always stops
     * whichever server is current.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        // Every test gets its own server with the default seed, so changes saved in one test never
        // reach another.
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Logs in and selects the Scene tab, then returns only once the seeded row "高温开空调" exists as a
     * view.
     */
    private fun sceneTab(): MainActivity {
        val main = AppTestSupport.logInToMain(server)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_scene
        // The wait is for a laid-out row rather than adapter data, because editSeededScene taps
        // that row's view.
        waitUntil { sceneRow(main, "高温开空调") != null }
        return main
    }

    /** The list row (any page) that shows [name], or null. */
    private fun sceneRow(main: MainActivity, name: String): View? =
        (main.window.decorView as ViewGroup).descendants.filterIsInstance<RecyclerView>().filter { it.adapter is SceneAdapter }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { name in texts(it) }

    /**
     * Opens the seeded scene from its list row. [conditions] is the number of trigger conditions
     * the seed gives it: 1 for the default seed, and 2 for the test that adds a copy. When no
     * [main] is passed, a new login is made.
     */
    private fun editSeededScene(main: MainActivity = sceneTab(), conditions: Int = 1): CreateEnvironmentalChangeSceneActivity {
        // The tap goes on main_layout inside the row; the !! fails the test at once if the row is
        // not on screen.
        tap(sceneRow(main, "高温开空调")!!.findViewById(R.id.main_layout))
        val form = followStarted(main) as CreateEnvironmentalChangeSceneActivity
        // Returns only when the stored scene has fully arrived: devices loaded, exactly
        // [conditions] condition rows, and save enabled. Save needs a name, a period, a condition
        // and an action, so a partly loaded form would leave it disabled.
        waitUntil { form.executionDeviceList.isNotEmpty() && form.triggeringConditionList.size == conditions && save(form).isEnabled }
        return form
    }

    /**
     * The chooser is returned too, because the saved result has to be routed back through it
     * before main sees it.
     */
    private fun newForm(main: MainActivity): Pair<android.app.Activity, CreateEnvironmentalChangeSceneActivity> {
        tap(main.findViewById(R.id.add_button))
        val chooser = followStarted(main)!!
        // Position 0 is the environmental kind; SceneListTest asserts the chooser lists it before
        // the timing kind.
        tap(chooser.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView)
        return chooser to followStarted(chooser) as CreateEnvironmentalChangeSceneActivity
    }

    /** Adds "湿度大于70" of the sensor through the condition dialog. */
    private fun addCondition(form: CreateEnvironmentalChangeSceneActivity) {
        tap(form.findViewById(R.id.add_trigger_conditions_layout))
        val condition = dialog<CreateTriggeringConditionFragment>(form, ::conditionDialogReady)
        // Tapping the device row before a device type is chosen must only raise a toast, which
        // checks the dialog's order guard.
        tap(condition.findViewById(R.id.device_layout))
        assertEquals("请先选择设备类型", ShadowToast.getTextOfLatestToast())
        tap(condition.findViewById(R.id.device_type_layout))
        pickOption(2) // 温湿度传感器, after 智能开关 and 智能温控器
        tap(condition.findViewById(R.id.device_layout))
        pickOption(0)
        tap(condition.findViewById(R.id.device_attr_layout))
        pickOption(1) // 湿度, 0..100
        tap(condition.findViewById(R.id.read_value_condition_layout))
        pickOption(0) // 大于
        // With type, device, property and comparison chosen but no value, confirm stays disabled.
        assertFalse(condition.findViewById<View>(R.id.confirm_button).isEnabled)
        tap(condition.findViewById(R.id.read_value_selected_layout))
        // On the 0..100 humidity wheel, index 70 is the value 70, which gives the row text
        // "湿度大于70".
        pickOption(70)
        tap(condition.findViewById(R.id.confirm_button))
    }

    /**
     * The save button is looked up again on every call, so callers always get the button of the
     * form they pass.
     */
    private fun save(form: CreateEnvironmentalChangeSceneActivity): View = form.findViewById(R.id.save_button)

    /** The view of the dialog of type [T] once it shows and is [ready] (its device types have come). */
    private inline fun <reified T : DialogFragment> dialog(form: CreateEnvironmentalChangeSceneActivity, crossinline ready: (T) -> Boolean = { true }): View {
        var view: View? = null
        waitUntil { form.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { ready(it) }?.view?.also { view = it } != null }
        return view!!
    }

    /**
     * Both lists fill from requests. Turning wheels before they arrive would offer no options, so
     * callers pass this as [ready].
     */
    private fun conditionDialogReady(dialog: CreateTriggeringConditionFragment) =
        dialog.deviceTypeList.isNotEmpty() && dialog.conditionTypeList.isNotEmpty()

    /** Sets the period from [start] to [end] (hour, minute), every day, in the open period dialog. */
    private fun setPeriod(period: View, start: Pair<Int, Int>, end: Pair<Int, Int>) {
        period.findViewById<View>(R.id.select_start_time_layout).performClick()
        pickTime(start.first, start.second)
        period.findViewById<View>(R.id.select_end_time_layout).performClick()
        pickTime(end.first, end.second)
        (period.findViewById<ViewGroup>(R.id.effective_time_selector_layout).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        tap(period.findViewById(R.id.confirm_button))
    }

    /** Waits out the form's 800 ms result toast until it finishes. */
    private fun waitFinished(form: CreateEnvironmentalChangeSceneActivity) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); form.isFinishing }

    /**
     * Joins each row's texts with a space. For example, a row showing "温湿度传感器" and "湿度大于70"
     * becomes "温湿度传感器 湿度大于70".
     */
    private fun rowTexts(rows: List<ViewGroup>) =
        rows.map { texts(it).joinToString(" ") }

    @Test
    fun aSceneBuiltOnTheNewFormWithTheConditionDialogIsSavedAndListed() {
        val main = sceneTab()
        val (chooser, form) = newForm(main)
        form.findViewById<EditText>(R.id.name_edit_text).setText("湿度高开灯")
        addCondition(form)
        // Exactly one condition row is expected, in the sensor-plus-description form that rowTexts
        // builds.
        assertEquals(listOf("温湿度传感器 湿度大于70"), rowTexts(form.conditionItemViewList))

        tap(form.findViewById(R.id.add_execution_layout))
        // The readiness lambda waits for the execution dialog's device types before any wheel is
        // tapped.
        val execution = dialog<CreateTimingSceneExecutionFragment>(form) { it.deviceTypeList.isNotEmpty() }
        tap(execution.findViewById(R.id.device_type_layout))
        pickOption(0) // 智能开关
        tap(execution.findViewById(R.id.select_device_layout))
        pickOption(0)
        tap(execution.findViewById(R.id.execution_action_layout))
        pickOption(0) // 开关
        tap(execution.findViewById(R.id.execution_result_layout))
        pickOption(1) // 开
        tap(execution.findViewById(R.id.confirm_button))
        // The switch action is shown as the device type followed by "开关调到开".
        assertEquals(listOf("智能开关 开关调到开"), rowTexts(form.executionItemViewList))

        tap(form.findViewById(R.id.add_effective_period_layout))
        val period = dialog<CreateExecutePeriodFragment>(form)
        // 7:30 to 17:00 is shown zero-padded as "07:30-17:00".
        setPeriod(period, 7 to 30, 17 to 0)
        assertEquals("07:30-17:00", form.findViewById<TextView>(R.id.effective_period_text_view).text.toString())

        // Save may enable only after the form has re-checked its fields, so it is waited for
        // rather than asserted.
        waitUntil { save(form).isEnabled }
        tap(save(form))
        waitFinished(form)
        // Robolectric does not deliver activity results on its own. The form's code goes to the
        // chooser first, so the chooser can set its own result before main reads it; reversing the
        // order would pass main a code the chooser never set.
        shadowOf(chooser).receiveResult(shadowOf(chooser).nextStartedActivityForResult.intent, shadowOf(form).resultCode, null)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, null)
        // The new name appears only after main has handled the result and reloaded the list.
        waitUntil { sceneRow(main, "湿度高开灯") != null }
    }

    @Test
    fun theSeededSceneShowsItsDataAndAnEditedConditionAndActionAreKeptOnSave() {
        // The default server is stopped before a reseeded one takes the field.
        server.stop()
        server = AppTestSupport.startServer(AppTestSupport.seedWith { root ->
            val conditions = root.getAsJsonArray("scenes")[1].asJsonObject.getAsJsonArray("conditions")
            // The first condition of scenes[1], the scene editSeededScene opens, gets the value
            // 32.
            conditions[0].asJsonObject.addProperty("deviceProValue", "32")
            // The deep copy makes the second condition a separate object, so its changes leave the
            // first alone. The copy's conditionType "2" with value "8" is the row asserted as
            // "温度小于8".
            conditions.add(conditions[0].deepCopy().asJsonObject.apply { addProperty("conditionType", "2"); addProperty("deviceProValue", "8") })
        })
        val main = sceneTab()
        // Two conditions on one sensor property keep their own values through a save after a rename alone.
        val conditions = listOf("温湿度传感器 温度大于32", "温湿度传感器 温度小于8")
        // Two conditions are expected because the seed now holds the original and its copy.
        val renamed = editSeededScene(main, 2)
        assertEquals(conditions, rowTexts(renamed.conditionItemViewList))
        renamed.findViewById<EditText>(R.id.name_edit_text).setText("冷热开空调")
        tap(save(renamed))
        waitFinished(renamed)
        val form = editSeededScene(main, 2) // the list, not reloaded, keeps the old name
        assertEquals("冷热开空调", form.findViewById<EditText>(R.id.name_edit_text).text.toString())
        // The label reflects the stored rule that all conditions must hold.
        assertEquals("满足所有条件条件时触发", form.findViewById<TextView>(R.id.trigger_conditions_label_text_view).text.toString())
        assertEquals(conditions, rowTexts(form.conditionItemViewList))
        assertEquals(listOf("智能温控器 空调开关调到开"), rowTexts(form.executionItemViewList))
        assertEquals(listOf("08:00-18:00", "星期一,星期三,星期五"), texts(form.findViewById(R.id.effective_period_layout)))

        // Tapping a condition row reopens the dialog filled with that row's stored values.
        tap(form.conditionItemViewList[0])
        val condition = dialog<CreateTriggeringConditionFragment>(form, ::conditionDialogReady)
        tap(condition.findViewById(R.id.read_value_condition_layout))
        pickOption(1) // 小于
        tap(condition.findViewById(R.id.confirm_button))
        val edited = listOf("温湿度传感器 温度小于32", "温湿度传感器 温度小于8")
        // Only the first condition changes; the second keeps its own comparison and value of 8.
        assertEquals(edited, rowTexts(form.conditionItemViewList))
        tap(form.executionItemViewList[0])
        val execution = dialog<CreateTimingSceneExecutionFragment>(form)
        tap(execution.findViewById(R.id.execution_result_layout))
        pickOption(0) // 关
        tap(execution.findViewById(R.id.confirm_button))
        assertEquals(listOf("智能温控器 空调开关调到关"), rowTexts(form.executionItemViewList))
        tap(save(form))
        waitFinished(form)

        // Reopening the scene from the server shows that both the condition edit and the action
        // edit were stored.
        val again = editSeededScene(main, 2)
        assertEquals(edited, rowTexts(again.conditionItemViewList))
        assertEquals(listOf("智能温控器 空调开关调到关"), rowTexts(again.executionItemViewList))
    }

    @Test
    fun saveNeedsANameAPeriodAConditionAndAnAction() {
        val form = editSeededScene()
        // The network coming back does not load the stored scene a second time.
        AppTestSupport.networkBack()
        // Gives any second load triggered by the network event time to run before the counts are
        // checked.
        AppTestSupport.settle(1500)
        // Comparing a pair reports both counts in one failure message.
        assertEquals(1 to 1, form.triggeringConditionList.size to form.executionItemViewList.size)
        val name = form.findViewById<EditText>(R.id.name_edit_text)
        // Clearing the name must disable save, and restoring it must enable save again.
        name.setText("")
        waitUntil { !save(form).isEnabled }
        name.setText("高温开空调")
        waitUntil { save(form).isEnabled }

        // Removing the only period must disable save.
        tap(form.findViewById(R.id.effective_time_remove_image_view))
        waitUntil { !save(form).isEnabled }
        tap(form.findViewById(R.id.add_effective_period_layout))
        val period = dialog<CreateExecutePeriodFragment>(form)
        period.findViewById<View>(R.id.select_end_time_layout).performClick()
        // Picking an end time before a start time only raises a toast.
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast())
        setPeriod(period, 8 to 0, 9 to 0)
        waitUntil { save(form).isEnabled }

        // Removing the only condition disables save, and adding one back through the dialog
        // enables it again.
        tap(form.conditionItemViewList[0].findViewById(R.id.remove_image_view))
        waitUntil { !save(form).isEnabled }
        addCondition(form)
        waitUntil { save(form).isEnabled }
        tap(form.executionItemViewList[0].findViewById(R.id.remove_image_view))
        waitUntil { !save(form).isEnabled }
        // Removing the only action row also empties executionDeviceList, the data that save
        // depends on.
        assertTrue(form.executionDeviceList.isEmpty())
    }

    @Test
    fun theRulePopupOfANewSceneOffersTheDictionaryRules() {
        val form = newForm(sceneTab()).second
        tap(form.findViewById(R.id.trigger_conditions_label_text_view))
        // The rule popup is read from the application shadow's latest popup window.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as GXPopupWindow
        // The two rules arrive from a request, so the wait holds until the popup's adapter has
        // both.
        waitUntil { popup.recyclerView.adapter!!.itemCount == 2 }
        AppTestSupport.pickFromPopup(1)
        assertEquals("满足任一条件条件时触发", form.findViewById<TextView>(R.id.trigger_conditions_label_text_view).text.toString())
        // selectedConditionRuleIndex follows the position picked in the popup, here 1.
        assertEquals(1, form.selectedConditionRuleIndex)
    }
}
