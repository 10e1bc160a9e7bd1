/*
 * Drives the Personnel tab of the main screen: a ViewPager2 of PersonnelPageFragment pages, each
 * listing one type of person with paging. Around it sit a search overlay, a detail screen and an
 * avatar screen. personnelTab logs in and selects the tab, and page finds a page's RecyclerView by
 * the page's type argument. chooseWay and saveAndReload walk the avatar flow. Results pass by hand
 * through Robolectric shadows, from the avatar screen to the detail and then from the detail to
 * main, and the test then checks that the reloaded row carries the uploaded avatar path.
 */
package com.taltatro.smartcampus.business.personnel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.AppTestSupport.followStarted
import com.taltatro.smartcampus.AppTestSupport.tap
import com.taltatro.smartcampus.AppTestSupport.texts
import com.taltatro.smartcampus.AppTestSupport.waitUntil
import com.taltatro.smartcampus.R
import com.taltatro.smartcampus.business.MainActivity
import com.taltatro.smartcampus.common.util.MMKW
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.campus.CampusServer
import java.io.File
import java.net.URL

/** The Personnel tab against the stand-in: people by type, search, details and a new avatar. */
@RunWith(RobolectricTestRunner::class)
class PersonnelTest {

    /**
     * The first test replaces this server with a reseeded one; tearDown stops whichever server is
     * current.
     */
    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Defaults to the teacher account. Selecting the tab and settling lets the tab fragment and
     * its page fragments be created.
     */
    private fun personnelTab(username: String = "teacher", password: String = "Teacher@123"): Pair<MainActivity, PersonnelFragment> {
        val main = AppTestSupport.logInToMain(server, username, password)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_personnel
        AppTestSupport.settle()
        // single fails the test if the tab fragment is missing or appears more than once.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<PersonnelFragment>().single()
        return main to tab
    }

    /** The list of the page fragment of [type]. */
    private fun page(tab: PersonnelFragment, type: String): RecyclerView {
        // Pages are told apart only by their type argument: "3" for all people, "2" for teachers
        // and "1" for students, as the first test names them.
        val page = tab.childFragmentManager.fragments.filterIsInstance<PersonnelPageFragment>()
            .single { it.requireArguments().getString("type") == type }
        // The page's root view is a layout with exactly one RecyclerView child; the first test
        // treats that layout as a SwipeRefreshLayout.
        val refresh = page.requireView() as ViewGroup
        return (0 until refresh.childCount).map { refresh.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
    }

    /** Taps 下一步 on the avatar screen, picks way [which] (0 拍照, 1 相册) and gives the intent that this starts. */
    private fun chooseWay(avatar: Activity, which: Int): Intent {
        // The next button opens an AlertDialog listing the two ways to get a picture.
        tap(avatar.findViewById(R.id.next_btn))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, which.toLong())
        AppTestSupport.settle()
        // Returns the intent of the last startActivityForResult made by the avatar screen.
        return shadowOf(avatar).nextStartedActivityForResult.intent
    }

    /**
     * Hands the avatar screen's result to [detail] and, once saved, the detail's result to [main];
     * gives the uploaded avatar path that the row at [position] of the reloaded [list] then carries.
     */
    private fun saveAndReload(main: MainActivity, detail: Activity, avatar: Activity, list: RecyclerView, position: Int): String {
        // The detail's recorded request intent identifies the request code; the avatar screen's
        // result code and data are passed on unchanged.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent,
            shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The detail's result must carry the upload flag; main receives it in the next step.
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra(PersonnelDetailActivity.EXTRA_UPLOAD_AVATAR, false))
        // Main gets the detail's result in the same way, which should make the list reload.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent,
            shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        lateinit var path: String
        // The reload finishes at no fixed time, so the row is tapped again until the opened
        // person's avatar starts with the upload prefix.
        waitUntil {
            tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            // Each tap starts a detail screen; its Personnel extra shows what the row currently
            // holds.
            path = shadowOf(main).nextStartedActivity.getParcelableExtra<Personnel>("EXTRA_DATA")!!.avatar
            path.startsWith("upload/")
        }
        return path
    }

    @Test
    fun pagesListPeopleByTypeLoadMoreReloadOnASchoolSwitchAndSearchFindsByName() {
        // Ten more students in school 1: the students page takes two pages of ten.
        val seed = AppTestSupport.seedWith { root ->
            val students = root.getAsJsonArray("students")
            // Each copy is the third student with a new id and name, which makes thirteen students
            // in school 1.
            repeat(10) { i -> students.add(students[2].asJsonObject.deepCopy().apply { addProperty("id", "s-$i"); addProperty("name", "学生$i") }) }
        }
        server.stop()
        server = AppTestSupport.startServer(seed)
        val (main, tab) = personnelTab("admin", "Admin@123")
        val allPage = page(tab, "3")
        val teacherPage = page(tab, "2")
        val studentPage = page(tab, "1")
        // Ten rows and the footer on the pages of all (15 people) and students (13), all of the 2 teachers.
        waitUntil { allPage.adapter!!.itemCount == 11 && teacherPage.adapter!!.itemCount == 3 && studentPage.adapter!!.itemCount == 11 }
        // Each row gives two texts, a name and a role line; the footer's text closes a list that
        // has no more pages.
        assertEquals(listOf("王建国", "教师 | 校长", "李娜", "教师 | 班主任", "-没有更多数据-"), texts(teacherPage))
        assertEquals(listOf("张小明", "学生 | 一年级1班", "刘小红", "学生 | 一年级1班"), texts(studentPage).take(4))
        // Moves to the students page, at pager index 2, so that scrolling and refreshing act on a
        // visible page.
        tab.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        AppTestSupport.settle()
        // A pull while page two is on its way: only page one is shown, and load-more then adds page two.
        studentPage.scrollBy(0, 5000)
        AppTestSupport.pullToRefresh(studentPage.parent as SwipeRefreshLayout)
        // Once the refresh ends, only the first page should remain: ten students plus the footer,
        // starting with the first student.
        waitUntil { !(studentPage.parent as SwipeRefreshLayout).isRefreshing }
        AppTestSupport.settle()
        assertEquals(11, studentPage.adapter!!.itemCount)
        assertEquals("张小明", (studentPage.adapter as PersonnelAdapter).itemList.first().name)
        // Scrolling back to the top and down again triggers load-more. Thirteen students plus the
        // footer make 14 items.
        studentPage.scrollToPosition(0)
        AppTestSupport.settle()
        studentPage.scrollBy(0, 5000)
        waitUntil { studentPage.adapter!!.itemCount == 14 }

        // Switching school must reload the pages that already exist; school 2 has a single
        // teacher.
        AppTestSupport.switchSchool(main, 1)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_personnel
        waitUntil { texts(teacherPage) == listOf("王建国", "教师 | 校长", "-没有更多数据-") }

        tap(tab.requireView().findViewById(R.id.search_iv))
        // A one-character query finds people by part of their name; the results adapter should
        // hold two items.
        AppTestSupport.search(tab.requireView(), "周")
        val results = tab.requireView().findViewById<RecyclerView>(R.id.search_result_rv)
        waitUntil { "周小丽" in texts(results) }
        assertEquals(2, results.adapter!!.itemCount)
    }

    @Test
    fun aRebuiltScreenKeepsTheTypeOfEachPage() {
        val (main, tab) = personnelTab()
        waitUntil { page(tab, "2").adapter!!.itemCount == 3 }
        // restore rebuilds the activity from saved state. The recreated pages must keep their type
        // arguments, so each one lists the right people.
        val rebuilt = AppTestSupport.restore(main).supportFragmentManager.fragments.filterIsInstance<PersonnelFragment>().single()
        waitUntil { texts(page(rebuilt, "2")).take(2) == listOf("王建国", "教师 | 校长") }
        waitUntil { texts(page(rebuilt, "1")).firstOrNull() == "张小明" }
    }

    @Test
    fun detailsShowTheRowsAndAPickedAvatarIsUploadedSavedAndReloaded() {
        val (main, tab) = personnelTab()
        val teachers = page(tab, "2")
        waitUntil { teachers.adapter!!.itemCount >= 2 }
        // Opened from the search, whose reload on return has to reach the pages.
        tap(tab.requireView().findViewById(R.id.search_iv))
        AppTestSupport.search(tab.requireView(), "李娜")
        val results = tab.requireView().findViewById<RecyclerView>(R.id.search_result_rv)
        waitUntil { "李娜" in texts(results) }
        // The first search result is the teacher searched for, which opens the detail screen from
        // main.
        tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = followStarted(main) as PersonnelDetailActivity
        val detailTexts = texts(detail.findViewById(R.id.content_layout))
        // The detail lists label and value texts for that teacher.
        assertTrue(detailTexts.containsAll(listOf("电话号码", "13800000002", "职务", "班主任", "备注", "一年级1班班主任")))

        tap(detail.findViewById(R.id.upload_avatar_btn))
        val avatar = followStarted(detail)!!
        // Way 1 is the gallery, so the started intent is a pick.
        val pick = chooseWay(avatar, 1)
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A three-byte file in the cache dir is returned as the picked image's Uri.
        val photo = File(detail.cacheDir, "gallery/photo.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A successful pick finishes the avatar screen, and its result then goes to the detail.
        assertTrue(avatar.isFinishing)
        // In the teachers list, row 1 is the same teacher, so that row must carry the new avatar.
        saveAndReload(main, detail, avatar, teachers, 1)
    }

    @Test
    fun aCancelledPhotoUploadsNothingAndATakenOneReachesTheServerWithItsBytes() {
        val (main, tab) = personnelTab()
        val students = page(tab, "1")
        waitUntil { students.adapter!!.itemCount >= 1 }
        tap(students.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = followStarted(main) as PersonnelDetailActivity
        // A student's detail shows the student number and school status rows.
        assertTrue(texts(detail.findViewById(R.id.content_layout)).containsAll(listOf("学号", "S2024001", "在校状态", "在校")))
        tap(detail.findViewById(R.id.upload_avatar_btn))
        val avatar = followStarted(detail)!!
        // A cancelled camera leaves the avatar screen open with a cancelled result, so nothing is
        // uploaded.
        shadowOf(avatar).receiveResult(chooseWay(avatar, 0), Activity.RESULT_CANCELED, null)
        AppTestSupport.settle()
        assertFalse(avatar.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(avatar).resultCode)

        // The camera writes into the cache file whose Uri it was given.
        val shot = chooseWay(avatar, 0)
        val bytes = byteArrayOf(7, 8, 9, 10)
        // Only the last path segment of the output Uri is used to locate the file in the avatar
        // screen's cache dir.
        File(avatar.cacheDir, shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(bytes)
        shadowOf(avatar).receiveResult(shot, Activity.RESULT_OK, null)
        // The student opened is row 0 of the students page, so that row must carry the new path.
        val path = saveAndReload(main, detail, avatar, students, 0)
        // Fetches the uploaded file from the server through the file URL and compares it byte for
        // byte with what the camera wrote.
        assertArrayEquals(bytes, URL(MMKW.fileUrl + path).readBytes())
    }
}
