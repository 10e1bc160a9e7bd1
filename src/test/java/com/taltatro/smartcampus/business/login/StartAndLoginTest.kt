/*
 * Covers where the splash screen routes, the login form's checks, logging in with one school,
 * several schools or none, the headers sent with a session, an ended session and a captcha
 * refresh. Each test runs against a freshly started CampusServer. loginScreen waits until the
 * server has issued a captcha, and logIn types that captcha by default. A successful login is seen
 * as MainActivity being the next started activity; the test then checks the session values stored
 * in MMKW and CampusMMKW.
 */
package com.taltatro.smartcampus.business.login

import android.app.Activity
import android.widget.Button
import com.google.gson.JsonArray
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.common.business.splash.SplashActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.data.CampusMMKW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

/** Cold start, log in with captcha and school, the session's headers and errors (stand-in server). */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    /**
     * aUserOfNoSchoolConfirmsAnEmptyPickerAndStaysOnTheLoginScreen replaces this server with a
     * reseeded one; tearDown stops whichever server is current.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun splashTarget(): String {
        // Only create() runs: the splash starts its target during creation, and the test reads
        // that intent without launching the target.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    private fun loginScreen(): CampusLoginActivity {
        val activity = Robolectric.buildActivity(CampusLoginActivity::class.java).setup().visible().get()
        // The screen fetches a captcha when it starts; waiting for it makes server.lastCaptcha()
        // usable as the default in logIn.
        AppTestSupport.waitUntil { server.lastCaptcha() != null }
        return activity
    }

    /**
     * The default captcha is read from the server each time logIn is called; tests pass another
     * value to exercise the form's checks.
     */
    private fun logIn(activity: Activity, username: String, password: String, captcha: String? = server.lastCaptcha()) =
        AppTestSupport.typeLogin(activity, username, password, captcha)

    /**
     * Polls, because the main screen is started only after the login response arrives.
     */
    private fun waitForMain(activity: Activity) =
        AppTestSupport.waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }

    @Test
    fun coldStartOpensLoginWithoutSessionAndMainWithOne() {
        // With no stored session, the splash routes to the login screen.
        assertEquals(CampusLoginActivity::class.java.name, splashTarget())
        MMKW.token = "token"
        MMKW.schoolId = "school-1"
        // A token and a school id in MMKW are enough for the splash to route to the main screen.
        assertEquals(MainActivity::class.java.name, splashTarget())
    }

    @Test
    fun logInWithOneSchoolStoresTheSessionAndOpensMain() {
        val activity = loginScreen()
        // This account has a single school, so login goes straight to the main screen without a
        // picker.
        logIn(activity, "teacher", "Teacher@123")
        waitForMain(activity)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("school-1", MMKW.schoolId)
        assertEquals("openid-teacher", MMKW.openId)
        // These three values come from the server, so the test only checks that they are not
        // empty.
        assertTrue(MMKW.token.isNotEmpty() && MMKW.tenantId.isNotEmpty() && MMKW.userInfo.isNotEmpty())
        assertEquals("teacher", MMKW.username)
        assertEquals("Teacher@123", MMKW.password)
        // The staff id stored is the one for the school that was chosen.
        assertEquals("staff-2", CampusMMKW.staffId)
    }

    @Test
    fun logInWithSeveralSchoolsAsksWhichOne() {
        val activity = loginScreen()
        // The admin account has several schools, so a picker dialog appears before the main screen
        // opens.
        logIn(activity, "admin", "Admin@123")
        AppTestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming without changing the selection picks the first entry, school-1.
        AppTestSupport.tap(dialog.findViewById<Button>(R.id.confirm_button))
        waitForMain(activity)
        assertEquals("school-1", MMKW.schoolId)
    }

    @Test
    fun aUserOfNoSchoolConfirmsAnEmptyPickerAndStaysOnTheLoginScreen() {
        server.stop()
        // Gives the seed's second user an empty school list; the test then logs in as teacher and
        // expects an empty picker.
        server = AppTestSupport.startServer(AppTestSupport.seedWith { it.getAsJsonArray("users")[1].asJsonObject.add("schools", JsonArray()) })
        val activity = loginScreen()
        logIn(activity, "teacher", "Teacher@123")
        AppTestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.confirm_button))
        AppTestSupport.settle()
        // Confirming the empty picker closes it, starts no screen and stores no school.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(MMKW.schoolId.isEmpty())
    }

    @Test
    fun wrongInputShowsItsMessage() {
        val activity = loginScreen()
        // Empty fields are rejected on the spot, so each toast is checked at once. The wrong
        // password needs the server's reply, so that toast is waited for.
        logIn(activity, "teacher", "Teacher@123", captcha = "")
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
        logIn(activity, "", "Teacher@123")
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast())
        logIn(activity, "teacher", "")
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        logIn(activity, "teacher", "wrong")
        AppTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        // A failed login stores no token.
        assertTrue(MMKW.token.isEmpty())
    }

    @Test
    fun requestsOfALoggedInUserCarryTheSessionHeaders() {
        AppTestSupport.logInToMain(server)
        // Headers come from the last request the server received; the test waits until one of them
        // carries the current token.
        AppTestSupport.waitUntil { server.lastHeaders()["x-access-token"] == MMKW.token }
        assertEquals(MMKW.tenantId, server.lastHeaders()["tenant-id"])
        assertEquals(MMKW.schoolId, server.lastHeaders()["school-id"])
    }

    @Test
    fun anEndedSessionOpensTheLoginScreen() {
        // The main screen's first request with this token is answered as an expired session.
        MMKW.token = "ended"
        MMKW.schoolId = "school-1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        AppTestSupport.waitUntil { shadowOf(main).nextStartedActivity?.component?.className == CampusLoginActivity::class.java.name }
        assertEquals("Token失效，请重新登录!", ShadowToast.getTextOfLatestToast())
        // Expiry clears both the token and the school id before the login screen opens.
        assertTrue(MMKW.token.isEmpty() && MMKW.schoolId.isEmpty())
    }

    @Test
    fun networkBackFetchesANewCaptcha() {
        loginScreen()
        val first = server.lastCaptcha()
        // After AppTestSupport.networkBack the login screen must request a new captcha; the wait
        // ends once the server has issued a different one.
        AppTestSupport.networkBack()
        AppTestSupport.waitUntil { server.lastCaptcha() != first }
        assertNotEquals(first, server.lastCaptcha())
    }
}
