package com.taltatro.smartcampus

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.business.login.CampusLoginActivity
import com.taltatro.smartcampus.business.popup.GXPopupWindow
import com.taltatro.smartcampus.common.base.service.NetworkService
import com.taltatro.smartcampus.common.util.MMKW
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubs.campus.CampusServer
import java.io.File
import java.nio.file.Path
import java.time.LocalDate

/** What the tests and the start command share: the stand-in server, the main looper, the screen. */
object AppTestSupport {

    /**
     * Starts stubs/campus-server on a free loopback port and points the app's settings at it, and
     * plays the host's part that Robolectric leaves out: binding NetworkService hands out its binder,
     * and FileProvider starts without the roots (data folders) of an earlier test's application.
     */
    fun startServer(seed: Path? = null): CampusServer {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val server = CampusServer.start(0, seed)
        MMKW.baseUrl = server.baseUrl()
        MMKW.fileUrl = server.baseUrl() + "sys/common/static/"
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, NetworkService::class.java)
        val binder = Robolectric.buildService(NetworkService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NetworkService::class.java), binder)
        return server
    }

    /** A copy of stubs/campus-server/seed.json with [change] made to it, for a test that needs other data. */
    fun seedWith(change: (JsonObject) -> Unit): Path {
        val seed = JsonParser.parseString(File("stubs/campus-server/seed.json").readText()).asJsonObject
        change(seed)
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.toPath()
    }

    /** Runs the main looper until [done] holds, letting the app's background requests finish. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** A tap as a user makes it: a while after the last one, as the app's click guard (800 ms) asks. */
    fun tap(view: View) {
        Thread.sleep(850)
        view.performClick()
    }

    /** Types the user, password and captcha on the login screen, ticks the policy box and taps login. */
    fun typeLogin(login: Activity, username: String, password: String, captcha: String?) {
        login.findViewById<EditText>(R.id.username_et).setText(username)
        login.findViewById<EditText>(R.id.password_et).setText(password)
        login.findViewById<EditText>(R.id.code_et).setText(captcha)
        login.findViewById<CheckBox>(R.id.privacy_policy_cb).isChecked = true
        tap(login.findViewById(R.id.login_btn))
    }

    /** Types [text] into the search field under [root] and submits it with the keyboard's search key. */
    fun search(root: View, text: String) {
        val input = root.findViewById<EditText>(R.id.search_et)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** A pull-to-refresh gesture: the layout's refresh listener runs as the gesture would run it. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Picks the [index]th entry of the drop-down (GXPopupWindow) the last tap opened. */
    fun pickFromPopup(index: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as GXPopupWindow
        popup.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST))
        popup.recyclerView.layout(0, 0, 600, 1200)
        tap(popup.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /** Switches to school [index] through the Mine tab's school chooser, as a user does. */
    fun switchSchool(main: MainActivity, index: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_mine
        settle()
        tap(main.findViewById(R.id.switch_school_image_view))
        pickOption(index)
    }

    /** Picks entry [index] on the option wheel of the picker dialog that shows, once it shows, and confirms it. */
    fun pickOption(index: Int) {
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.option_wheel) != null }
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<OptionWheelLayout>(R.id.option_wheel).setDefaultPosition(index)
        picker.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** Picks [day] on the year, month and day wheels of the date picker that shows, and confirms it. */
    fun pickDate(day: LocalDate) = turnWheels(R.id.date_wheel, day.year, day.monthValue, day.dayOfMonth)

    /** Picks [hour]:[minute] on the wheels of the time picker that shows, and confirms it. */
    fun pickTime(hour: Int, minute: Int) = turnWheels(R.id.time_wheel, hour, minute)

    /** Turns the wheels of [layoutId] in the picker dialog that shows to [values], in order, as a finger would, and confirms. */
    private fun turnWheels(layoutId: Int, vararg values: Int) {
        val picker = ShadowDialog.getLatestDialog()
        val layout = picker.findViewById<ViewGroup>(layoutId)
        val wheels = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<NumberPicker>()
        wheels.zip(values.toList()).forEach { (wheel, value) ->
            val old = wheel.value
            wheel.value = value
            shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
        }
        picker.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** Logs in on the real login screen as a user of the seed and opens the main screen. */
    fun logInToMain(server: CampusServer, username: String = "teacher", password: String = "Teacher@123"): MainActivity {
        val login = Robolectric.buildActivity(CampusLoginActivity::class.java).setup().visible().get()
        waitUntil { server.lastCaptcha() != null }
        typeLogin(login, username, password, server.lastCaptcha())
        var main: Activity? = null
        waitUntil {
            // A user of several schools first confirms the school the picker shows.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button)?.performClick()
            followStarted(login)?.also { main = it } != null
        }
        return main as MainActivity
    }

    /** Ends [activity] and builds a new one from its saved state alone, as a process restore does. */
    fun <T : Activity> restore(activity: T): T {
        val state = Bundle()
        ReflectionHelpers.getField<ActivityController<T>>(shadowOf(activity), "controller").pause().saveInstanceState(state).stop().destroy()
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).visible().get()
    }

    /** The device's default network becoming active again, as NetworkService hears it. */
    fun networkBack() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(true)
    }

    /** Runs the main looper for a while, for screens that only settle. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Creates, starts and shows the activity that [from] started last, or null if it started none. */
    fun followStarted(from: Activity): Activity? {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller: ActivityController<Activity> = Robolectric.buildActivity(type, intent)
        return controller.setup().visible().get()
    }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
