/*
 * Exercises the Mine tab of the main screen after a real login against a CampusServer. The tests
 * cover the profile and school shown, the logout confirmation, the personal info screen and
 * switching to another school. The tab is reached by setting the bottom navigation's selected
 * item. Screens opened from it are followed with AppTestSupport.followStarted.
 */
package com.taltatro.smartcampus.business.mine

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.login.CampusLoginActivity
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.data.CampusMMKW
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer

/** The Mine tab: the stored user's profile and personal info, logging out and switching the school. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheProfileAndLogsOut() {
        val main = AppTestSupport.logInToMain(server)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_mine
        // The profile loads asynchronously, and the name view may not exist until the tab's
        // fragment is created; the safe calls treat both cases as not ready.
        AppTestSupport.waitUntil { main.findViewById<TextView>(R.id.name_tv)?.text?.isNotEmpty() == true }
        assertEquals("阳光实验小学", main.findViewById<TextView>(R.id.school_name_tv).text.toString())

        // Tapping exit shows a confirmation AlertDialog; nothing happens to the session until its
        // positive button is clicked.
        AppTestSupport.tap(main.findViewById(R.id.exit_layout))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.waitUntil { shadowOf(main).nextStartedActivity?.component?.className == CampusLoginActivity::class.java.name }
        // Confirming logout clears the token and school id, starts the login screen and finishes
        // the main screen.
        assertTrue(MMKW.token.isEmpty() && MMKW.schoolId.isEmpty())
        assertTrue(main.isFinishing)
    }

    @Test
    fun personalInfoShowsTheStoredUser() {
        val main = AppTestSupport.logInToMain(server)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_mine
        AppTestSupport.settle()
        AppTestSupport.tap(main.findViewById(R.id.personal_info_layout))
        val info = AppTestSupport.followStarted(main)!!
        // The info screen lists texts as label and value pairs, so a value is the text that comes
        // right after its label.
        val texts = AppTestSupport.texts(info.findViewById(com.taltatro.smartcampus.common.R.id.content_layout))
        assertEquals(listOf("学校", "阳光实验小学"), texts.take(2))
        assertEquals("班主任", texts[texts.indexOf("职务") + 1])
        // The role view lives outside the content layout, so it is read on its own.
        assertEquals("教师", info.findViewById<TextView>(com.taltatro.smartcampus.common.R.id.role_text_view).text.toString())
    }

    @Test
    fun switchesTheSchool() {
        val main = AppTestSupport.logInToMain(server, "admin", "Admin@123")
        // The admin account has two schools, and index 1 picks the second.
        AppTestSupport.switchSchool(main, 1)
        AppTestSupport.waitUntil { MMKW.schoolId == "school-2" }
        assertEquals("星河第二小学", main.findViewById<TextView>(R.id.school_name_tv).text.toString())
        // The tenant id and staff id change along with the school.
        assertEquals("1002", MMKW.tenantId)
        assertEquals("staff-3", CampusMMKW.staffId)
        assertEquals("切换学校成功", ShadowToast.getTextOfLatestToast())
    }
}
