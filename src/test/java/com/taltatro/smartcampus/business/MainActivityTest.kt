/*
 * Checks the main screen after a login against a campus server that is started before each test
 * and stopped after it. The first test selects each of the five bottom-navigation items in turn
 * and requires exactly one non-hidden fragment, of the matching class, whose view is attached. The
 * second test puts the pager on page 1 and waits for a class name from the first school. It then
 * stores a new school id, calls changeSchool on the activity's MainViewModel and expects the pager
 * to show the second school's class instead.
 */
package com.taltatro.smartcampus.business

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.control.ControlFragment
import com.taltatro.smartcampus.business.home.HomeFragment
import com.taltatro.smartcampus.business.mine.MineFragment
import com.taltatro.smartcampus.business.personnel.PersonnelFragment
import com.taltatro.smartcampus.business.scene.SceneFragment
import com.taltatro.smartcampus.common.util.MMKW
import com.taltatro.smartcampus.vm.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.campus.CampusServer

/** The main shell: five tabs in the bottom navigation, each showing its fragment. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Set in setUp and stopped in tearDown, so each test logs in to a server of its own.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachTabShowsItsFragment() {
        val main = AppTestSupport.logInToMain(server)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(5, nav.menu.size())
        // nav_home comes last, so the loop ends by returning to it after visiting the other four
        // tabs.
        val tabs = listOf(
            R.id.nav_control to ControlFragment::class.java, R.id.nav_scene to SceneFragment::class.java,
            R.id.nav_personnel to PersonnelFragment::class.java, R.id.nav_mine to MineFragment::class.java,
            R.id.nav_home to HomeFragment::class.java
        )
        for ((id, type) in tabs) {
            nav.selectedItemId = id
            AppTestSupport.settle(100)
            // Hidden fragments stay in the fragment manager, so only the non-hidden ones are
            // counted, and exactly one must remain.
            val shown: List<Fragment> = main.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(listOf(type), shown.map { it.javaClass })
            // A non-null parent shows the fragment's view was attached into the layout, not just
            // created.
            assertTrue(shown[0].view!!.parent != null)
        }
    }

    @Test
    fun aSchoolSwitchReloadsTheTabs() {
        val main = AppTestSupport.logInToMain(server)
        // The same ViewPager2 is kept and read both before and after the switch, so the change has
        // to appear in the view that is already on screen.
        val alarms = main.findViewById<ViewPager2>(R.id.view_pager).also { it.currentItem = 1 }
        AppTestSupport.waitUntil { AppTestSupport.texts(alarms).any { it.contains("一年级1班") } }
        // The id is written before changeSchool runs, because the reload is expected to show
        // school-2's class.
        MMKW.schoolId = "school-2"
        ViewModelProvider(main)[MainViewModel::class.java].changeSchool()
        AppTestSupport.waitUntil { AppTestSupport.texts(alarms).any { it.contains("二年级1班") } }
        // Checked after the wait, so rows from the first school must not linger beside the new
        // ones.
        assertTrue(AppTestSupport.texts(alarms).none { it.contains("一年级1班") })
    }
}
