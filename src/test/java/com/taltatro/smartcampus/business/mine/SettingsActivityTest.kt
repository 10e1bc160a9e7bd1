/*
 * Tests the settings screen, where the version row also starts an update check, the privacy text
 * holds clickable links and taps on the title open a server switch dialog. The update check talks
 * plain HTTP to a host named by the app. setUp therefore points the JVM's HTTP proxy at the
 * CampusServer port, and tearDown clears it. Any test that restarts the server must set the proxy
 * port again. Outcomes are read as an alert dialog, a toast or an intent captured through
 * Robolectric shadows.
 */
package com.taltatro.smartcampus.business.mine

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.common.business.WebActivity
import com.taltatro.smartcampus.common.util.MMKW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer

/** Settings: the update check and download, the legal pages and the hidden server switch. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        // The update server's host stays as the app names it; the JVM routes plain HTTP to the stand-in.
        System.setProperty("http.proxyHost", "127.0.0.1")
        // The port is known only once the server has started; a restarted server usually has a new
        // port.
        System.setProperty("http.proxyPort", server.port().toString())
    }

    @After
    fun tearDown() {
        // Clears the proxy so that later tests in the same JVM do not route through a stopped
        // server.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.stop()
    }

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val activity = settings()
        // This is the installed version shown on the row; the seeded update offers a newer one.
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.app_version_tv).text.toString())
        AppTestSupport.tap(activity.findViewById(R.id.app_version_tv))
        AppTestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        // The offer's message carries the update notes from the seed.
        assertTrue(shadowOf(offer).message.contains("修复已知问题"))
        // Accepting the offer downloads the package and then starts a view intent for it, typed as
        // a package archive.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var install: Intent? = null
        // Reading nextStartedActivity removes the intent from the queue, so it is captured inside
        // the wait.
        AppTestSupport.waitUntil { app.nextStartedActivity?.also { install = it }?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun theUpdateCheckWorksOnEveryVisit() {
        // Two full visits, each destroyed before the next begins, check that the update check
        // still works on a newly created screen.
        repeat(2) {
            val visit = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible()
            AppTestSupport.tap(visit.get().findViewById(R.id.app_version_tv))
            AppTestSupport.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
            visit.pause().stop().destroy()
        }
    }

    @Test
    fun theSameVersionAndAFailedCheckAreToldToTheUser() {
        server.stop()
        // With VersionCode set to 1 in the seed, the app reports that it already has the latest
        // version.
        val seed = AppTestSupport.seedWith { it.getAsJsonObject("update").addProperty("VersionCode", "1") }
        // Port 0 lets the system pick a free port, which must then be copied into the proxy
        // setting.
        server = CampusServer.start(0, seed)
        System.setProperty("http.proxyPort", server.port().toString())
        val activity = settings()
        AppTestSupport.tap(activity.findViewById(R.id.app_version_tv))
        AppTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "已经是最新的版本了" }

        // The server knows no such application: an empty list.
        server.stop()
        // A different Application value yields the failure toast rather than the up-to-date one.
        server = CampusServer.start(0, AppTestSupport.seedWith { it.getAsJsonObject("update").addProperty("Application", "Other") })
        System.setProperty("http.proxyPort", server.port().toString())
        AppTestSupport.tap(activity.findViewById(R.id.app_version_tv))
        AppTestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "获取更新失败" }

        server.stop()
        // With no server running, the connection fails and the toast includes the exception's
        // class name.
        AppTestSupport.tap(activity.findViewById(R.id.app_version_tv))
        AppTestSupport.waitUntil { ShadowToast.getTextOfLatestToast().contains("ConnectException") }
    }

    @Test
    fun theLegalLinksOpenTheirPages() {
        val activity = settings()
        val text = activity.findViewById<TextView>(R.id.privacy_policy_tv)
        // The privacy text holds several clickable spans; the one at index 1 opens the privacy
        // policy page.
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans[1].onClick(text)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The URL travels in the EXTRA_URL extra; only its path is checked, so the base URL may
        // differ.
        assertTrue(page.getStringExtra("EXTRA_URL")!!.endsWith("/doc/privacyPolicy.html"))
    }

    @Test
    fun fiveTapsOnTheTitleSwitchTheServerAndClearTheLogin() {
        // Stored login values let the test see that the server switch clears them.
        MMKW.token = "token"
        MMKW.username = "teacher"
        val activity = settings()
        val title = activity.findViewById<TextView>(com.taltatro.smartcampus.common.R.id.title_tv)
        // Five clicks in a row on the title open the switch dialog.
        repeat(5) { title.performClick() }
        AppTestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button))
        // Confirming stores new base and file URLs in MMKW.
        assertEquals("https://aiot.campus.example:8088/campus/", MMKW.baseUrl)
        assertEquals("https://aiot.campus.example:8088/campus/sys/common/static/", MMKW.fileUrl)
        assertTrue(MMKW.token.isEmpty() && MMKW.username.isEmpty())
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The app is then started again in a cleared task.
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
