package com.taltatro.smartcampus.business.personnel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun personnelTab(username: String = "teacher", password: String = "Teacher@123"): Pair<MainActivity, PersonnelFragment> {
        val main = AppTestSupport.logInToMain(server, username, password)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_personnel
        AppTestSupport.settle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<PersonnelFragment>().single()
        return main to tab
    }

    /** The list of the page fragment of [type]. */
    private fun page(tab: PersonnelFragment, type: String): RecyclerView {
        val page = tab.childFragmentManager.fragments.filterIsInstance<PersonnelPageFragment>()
            .single { it.javaClass.getDeclaredField("type").apply { isAccessible = true }.get(it) == type }
        val refresh = page.requireView() as ViewGroup
        return (0 until refresh.childCount).map { refresh.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
    }

    @Test
    fun pagesListPeopleByTypeLoadMoreReloadOnASchoolSwitchAndSearchFindsByName() {
        // Ten more students in school 1: the students page takes two pages of ten.
        val seed = AppTestSupport.seedWith { root ->
            val students = root.getAsJsonArray("students")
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
        assertEquals(listOf("王建国", "教师 | 校长", "李娜", "教师 | 班主任", "-没有更多数据-"), texts(teacherPage))
        assertEquals(listOf("张小明", "学生 | 一年级1班", "刘小红", "学生 | 一年级1班"), texts(studentPage).take(4))
        tab.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        AppTestSupport.settle()
        studentPage.scrollBy(0, 5000)
        waitUntil { studentPage.adapter!!.itemCount == 14 }

        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        nav.selectedItemId = R.id.nav_mine
        AppTestSupport.settle()
        tap(main.findViewById(R.id.switch_school_image_view))
        AppTestSupport.pickOption(1)
        nav.selectedItemId = R.id.nav_personnel
        waitUntil { texts(teacherPage) == listOf("王建国", "教师 | 校长", "-没有更多数据-") }

        tap(tab.requireView().findViewById(R.id.search_iv))
        val search = tab.requireView().findViewById<EditText>(R.id.search_et)
        search.setText("周")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = tab.requireView().findViewById<RecyclerView>(R.id.search_result_rv)
        waitUntil { "周小丽" in texts(results) }
        assertEquals(2, results.adapter!!.itemCount)
    }

    @Test
    fun detailsShowTheRowsAndAPickedAvatarIsUploadedSavedAndReloaded() {
        val (main, tab) = personnelTab()
        val teachers = page(tab, "2")
        waitUntil { teachers.adapter!!.itemCount >= 2 }
        // Opened from the search, whose reload on return has to reach the pages.
        tap(tab.requireView().findViewById(R.id.search_iv))
        val search = tab.requireView().findViewById<EditText>(R.id.search_et)
        search.setText("李娜")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = tab.requireView().findViewById<RecyclerView>(R.id.search_result_rv)
        waitUntil { "李娜" in texts(results) }
        tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = followStarted(main) as PersonnelDetailActivity
        val detailTexts = texts(detail.findViewById(R.id.content_layout))
        assertTrue(detailTexts.containsAll(listOf("电话号码", "13800000002", "职务", "班主任", "备注", "一年级1班班主任")))

        tap(detail.findViewById(R.id.upload_avatar_btn))
        val avatar = followStarted(detail)!!
        tap(avatar.findViewById(R.id.next_btn))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        AppTestSupport.settle()
        val pick = shadowOf(avatar).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(detail.cacheDir, "gallery/photo.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(avatar.isFinishing)

        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent,
            shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra(PersonnelDetailActivity.EXTRA_UPLOAD_AVATAR, false))

        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent,
            shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil {
            tap(teachers.findViewHolderForAdapterPosition(1)!!.itemView)
            val next = shadowOf(main).nextStartedActivity
            next.getParcelableExtra<Personnel>("EXTRA_DATA")!!.avatar.startsWith("upload/")
        }
    }

    @Test
    fun aCancelledPhotoUploadsNothingAndATakenOneReachesTheServerWithItsBytes() {
        val (main, tab) = personnelTab()
        val students = page(tab, "1")
        waitUntil { students.adapter!!.itemCount >= 1 }
        tap(students.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = followStarted(main) as PersonnelDetailActivity
        assertTrue(texts(detail.findViewById(R.id.content_layout)).containsAll(listOf("学号", "S2024001", "在校状态", "在校")))
        tap(detail.findViewById(R.id.upload_avatar_btn))
        val avatar = followStarted(detail)!!
        tap(avatar.findViewById(R.id.next_btn))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        AppTestSupport.settle()
        val camera = shadowOf(avatar).nextStartedActivityForResult
        shadowOf(avatar).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        AppTestSupport.settle()
        assertFalse(avatar.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(avatar).resultCode)

        // The camera writes into the cache file whose Uri it was given.
        tap(avatar.findViewById(R.id.next_btn))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        AppTestSupport.settle()
        val shot = shadowOf(avatar).nextStartedActivityForResult
        val bytes = byteArrayOf(7, 8, 9, 10)
        File(avatar.cacheDir, shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(bytes)
        shadowOf(avatar).receiveResult(shot.intent, Activity.RESULT_OK, null)
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent,
            shadowOf(avatar).resultCode, shadowOf(avatar).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent,
            shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        lateinit var path: String
        waitUntil {
            tap(students.findViewHolderForAdapterPosition(0)!!.itemView)
            path = shadowOf(main).nextStartedActivity.getParcelableExtra<Personnel>("EXTRA_DATA")!!.avatar
            path.startsWith("upload/")
        }
        assertArrayEquals(bytes, URL(MMKW.fileUrl + path).readBytes())
    }
}
