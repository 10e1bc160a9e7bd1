/*
 * Tests the Scene tab's pager of area-type pages against a fresh CampusServer per test. sceneTab
 * selects the tab and waits until page 0 ("all") and page 1 (教学楼) both list the three school-1
 * scenes in seed order. Pages are looked up in the tab's child fragment manager by the tag "f"
 * plus their position, and rows by adapter position, each behind a wait because both are created
 * lazily. Tests then toggle switches, delete rows, change school, rebuild the activity or open the
 * kind chooser, and check the adapters' item lists and the empty-data layout.
 */
package com.taltatro.smartcampus.business.scene

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.followStarted
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.campus.CampusServer

/** The Scene tab against the stand-in: scenes by area type, enable, delete, the empty state, the kind chooser. */
@RunWith(RobolectricTestRunner::class)
class SceneListTest {

    /**
     * Holds the server started for the current test; tearDown stops it.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The seeded scenes in the order the pages list them; the delete tests expect drop(1) after
     * the first row goes.
     */
    private val allThree = listOf("上课模式", "高温开空调", "一年级2班午休时自动关闭教室窗帘")

    /** Opens the Scene tab and waits until its "all" and 教学楼 pages hold the three scenes of school 1. */
    private fun sceneTab(main: MainActivity): SceneFragment {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_scene
        waitUntil { main.supportFragmentManager.fragments.any { it is SceneFragment && it.view != null } }
        // single() fails the test if more than one SceneFragment is attached.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<SceneFragment>().single()
        // Both pages are waited for, since each loads its own list.
        waitUntil { names(page(tab, 0)) == allThree && names(page(tab, 1)) == allThree }
        return tab
    }

    /** The page the pager made for position [position] (FragmentStateAdapter tags it "f" + position). */
    private fun page(tab: SceneFragment, position: Int): ScenePageFragment {
        // The pager creates a page only when it is needed, so the lookup waits for that page's
        // view.
        waitUntil { tab.childFragmentManager.findFragmentByTag("f$position")?.view != null }
        return tab.childFragmentManager.findFragmentByTag("f$position") as ScenePageFragment
    }

    /**
     * Reads the adapter's data rather than views, so rows that are off screen still count.
     */
    private fun names(page: ScenePageFragment) = page.sceneAdapter.itemList.map { it.sceneName }

    private fun list(page: ScenePageFragment) = (page.requireView() as ViewGroup).descendants.filterIsInstance<RecyclerView>().first()

    /**
     * A view holder exists only once its row is laid out, hence the wait before the !!.
     */
    private fun row(page: ScenePageFragment, position: Int): View {
        waitUntil { list(page).findViewHolderForAdapterPosition(position) != null }
        return list(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun switchOf(page: ScenePageFragment, position: Int) = row(page, position).findViewById<SwitchCompat>(R.id.scene_enable_switch)

    /**
     * Taps the tab's own view, as a user would, rather than selecting it in code.
     */
    private fun selectTab(tab: SceneFragment, position: Int) =
        tap(tab.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.view)

    @Test
    fun pagesListScenesByAreaTypeTheSwitchIsSavedAndASchoolSwitchReloads() {
        val main = AppTestSupport.logInToMain(server, "admin", "Admin@123")
        val tab = sceneTab(main)
        val all = page(tab, 0)
        assertEquals(listOf("全部", "教学楼", "办公楼"), texts(tab.requireView().findViewById(R.id.tab_layout)))
        assertEquals(listOf("上课模式", "删除"), texts(row(all, 0)))
        // The 16-character name is shown as its first 15 characters followed by "...".
        assertEquals(listOf("一年级2班午休时自动关闭教室窗...", "删除"), texts(row(all, 2)))
        // Two icons are shown for the third scene's devices.
        assertEquals(2, row(all, 2).findViewById<ViewGroup>(R.id.scene_icon_layout).childCount)
        // Reads the resource id each row's scene icon drawable was created from.
        val icon = { position: Int -> shadowOf(row(all, position).findViewById<ImageView>(R.id.scene_icon_image_view).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_scene_type_1, R.drawable.ic_scene_type_0), listOf(icon(0), icon(1)))
        // The seed has the first scene on and the second off.
        assertEquals(listOf(true, false), listOf(switchOf(all, 0).isChecked, switchOf(all, 1).isChecked))
        // No scene of school 1 acts in the 办公楼 area type.
        selectTab(tab, 2)
        // The page shows the empty layout rather than a list.
        waitUntil { page(tab, 2).requireView().findViewById<View>(R.id.empty_data_layout).isShown }

        // Switched on, then read again by a pull-to-refresh.
        selectTab(tab, 0)
        // Settling lets the switch request finish. The refresh then rereads from the server, so an
        // enabled item shows the change was stored.
        tap(switchOf(all, 1))
        AppTestSupport.settle()
        AppTestSupport.pullToRefresh(page(tab, 0).requireView() as SwipeRefreshLayout)
        waitUntil { all.sceneAdapter.itemList[1].isEnable }
        assertTrue(switchOf(all, 1).isChecked)

        // School 2 has no scenes: every page reloads and shows the empty state.
        AppTestSupport.switchSchool(main, 1)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_scene
        // The same page fragments are checked, so they reload in place rather than being replaced.
        waitUntil { names(all).isEmpty() && names(page(tab, 1)).isEmpty() }
        assertTrue(all.requireView().findViewById<View>(R.id.empty_data_layout).isShown)
    }

    @Test
    fun theChooserShowsBothKindsAndASavedSceneClosesItAndReloadsEveryPage() {
        val main = AppTestSupport.logInToMain(server)
        val tab = sceneTab(main)
        // Switched on in the "all" page: the 教学楼 page still shows it off until it reloads.
        tap(switchOf(page(tab, 0), 1))
        AppTestSupport.settle()
        assertFalse(page(tab, 1).sceneAdapter.itemList[1].isEnable)

        tap(tab.requireView().findViewById(R.id.add_button))
        val chooser = followStarted(main) as CreateSceneActivity
        val kinds = chooser.findViewById<RecyclerView>(R.id.recycler_view)
        // The chooser lists the environmental kind and its sample text, then the timing kind and
        // its sample text.
        assertEquals(listOf(R.string.link_with_environmental_change, R.string.link_with_environmental_change_sample_text,
            R.string.link_with_timing, R.string.link_with_timing_sample_text).map { chooser.getString(it) }, texts(kinds))
        // Child 1 is the timing kind.
        tap(kinds.getChildAt(1))
        val timing = shadowOf(chooser).nextStartedActivityForResult.intent
        assertEquals(CreateTimingSceneActivity::class.java.name, timing.component!!.className)

        // The timed screen returns RESULT_OK once it saved (TimedSceneTest): the chooser passes it on and closes.
        shadowOf(chooser).receiveResult(timing, Activity.RESULT_OK, null)
        // The chooser finishes once the timed screen reports success.
        assertTrue(chooser.isFinishing)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, null)
        // Page 1 now shows the switch change made on page 0, which proves that every page
        // reloaded, not just the visible one.
        waitUntil { page(tab, 1).sceneAdapter.itemList[1].isEnable }
    }

    @Test
    fun aRebuiltScreenKeepsTheAreaTypeOfEachPage() {
        val main = AppTestSupport.logInToMain(server)
        val before = sceneTab(main)
        selectTab(before, 2)
        waitUntil { page(before, 2).requireView().findViewById<View>(R.id.empty_data_layout).isShown }
        // restore rebuilds main, and the SceneFragment inside the new activity is the one checked.
        val tab = AppTestSupport.restore(main).supportFragmentManager.fragments.filterIsInstance<SceneFragment>().single()
        val office = page(tab, 2)
        AppTestSupport.pullToRefresh(office.requireView() as SwipeRefreshLayout)
        waitUntil { !(office.requireView() as SwipeRefreshLayout).isRefreshing }
        // The seed has no 办公楼 scene, so any of the three names here would mean the rebuilt page
        // queried another area type.
        assertEquals(emptyList<String>(), names(office))
    }

    @Test
    fun deleteRemovesTheSceneAndTheSwitchOfADeletedSceneIsPutBack() {
        val main = AppTestSupport.logInToMain(server)
        val tab = sceneTab(main)
        val all = page(tab, 0)
        tap(row(all, 0).findViewById(R.id.delete_text_view))
        // Only page 0 drops the deleted scene at once.
        waitUntil { names(all) == allThree.drop(1) }

        // The 教学楼 page still shows it: the server refuses to switch it off, and the switch goes back on.
        selectTab(tab, 1)
        val teaching = page(tab, 1)
        val switch = switchOf(teaching, 0)
        tap(switch)
        // The switch flips off at once, before the server answers.
        assertFalse(switch.isChecked)
        // After the server refuses, the switch is set back on.
        waitUntil { switchOf(teaching, 0).isChecked }
        AppTestSupport.pullToRefresh(teaching.requireView() as SwipeRefreshLayout)
        // A refresh of 教学楼 finally drops the deleted scene there too.
        waitUntil { names(teaching) == allThree.drop(1) }
    }

    @Test
    fun anEmptyPageOffersToCreateASceneAndDeletingTheLastSceneShowsIt() {
        val main = AppTestSupport.logInToMain(server)
        val tab = sceneTab(main)
        selectTab(tab, 2)
        val office = page(tab, 2).requireView()
        waitUntil { office.findViewById<View>(R.id.empty_data_layout).isShown }
        // The empty layout's button opens the kind chooser.
        tap(office.findViewById(R.id.create_scene_button))
        assertTrue(followStarted(main) is CreateSceneActivity)

        selectTab(tab, 0)
        val all = page(tab, 0)
        // With three rows, deletion it = 0 leaves 2, it = 1 leaves 1 and it = 2 leaves 0; each
        // wait holds until that count is reached.
        repeat(3) { tap(row(all, 0).findViewById(R.id.delete_text_view)); waitUntil { names(all).size == 2 - it } }
        waitUntil { all.requireView().findViewById<View>(R.id.empty_data_layout).isShown }
        // Once the page is empty, its list is hidden and the empty layout takes its place.
        assertFalse(list(all).isShown)
    }
}
