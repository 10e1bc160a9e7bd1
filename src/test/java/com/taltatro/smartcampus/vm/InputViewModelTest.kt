package com.taltatro.smartcampus.vm

import androidx.lifecycle.ViewModelProvider
import com.taltatro.smartcampus.AppTestSupport
import com.taltatro.smartcampus.common.base.Success
import com.taltatro.smartcampus.common.base.UIState
import com.taltatro.smartcampus.remote.data.StudentInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.campus.CampusServer
import java.io.File
import java.net.URL

/** InputViewModel, as the component hands it out: student info, an upload, the school's classes. */
@RunWith(RobolectricTestRunner::class)
class InputViewModelTest {

    private lateinit var server: CampusServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> awaitSuccess(state: () -> UIState<T>): T {
        AppTestSupport.waitUntil { state() is Success }
        return (state() as Success).data
    }

    @Test
    fun savesUploadsAndListsThroughItsDomain() {
        val main = AppTestSupport.logInToMain(server)
        val viewModel = ViewModelProvider(main)[InputViewModel::class.java]

        viewModel.fetchAllClass()
        assertTrue(awaitSuccess { viewModel.fetchAllClassFlow.value }.size >= 2)

        viewModel.saveStudentInfo(StudentInfo(id = "student-1", name = "张小明", address = "新地址"))
        awaitSuccess { viewModel.fetchSaveStudentInfoFlow.value }

        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.uploadAvatarFile(file)
        val path = awaitSuccess { viewModel.uploadAvatarFileFlow.value }.remotePath
        assertEquals(listOf<Byte>(1, 2, 3), URL(server.baseUrl() + "sys/common/static/" + path).readBytes().toList())
    }
}
