package com.taltatro.smartcampus.common.base

import com.taltatro.smartcampus.remote.ServiceException
import com.taltatro.smartcampus.remote.data.Base
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The envelope rule every domain rests on: code 0 or 200 with a result succeeds, all else fails. */
class BaseDomainTest {

    private val domain = BaseDomain()

    @Test
    fun successCodesWithResultMapTheResult() {
        for (code in listOf(0, 200)) {
            val state = domain.tryAndResult({ Base(code = code, result = "21") }) { it.toInt() * 2 }
            assertEquals(42, (state as Success).data)
        }
    }

    @Test
    fun otherCodeFailsWithTheServersCodeAndMessage() {
        val state = domain.tryAndResult({ Base(code = 500, message = "密码错误", result = "x") }) { it }
        val e = (state as Failure).e as ServiceException
        assertEquals(500, e.code)
        assertEquals("密码错误", e.message)
    }

    @Test
    fun successCodeWithoutResultFails() {
        val state = domain.tryAndResult({ Base<String>(code = 200) }) { it }
        assertEquals(-1936, ((state as Failure).e as ServiceException).code)
    }

    @Test
    fun exceptionInRequestOrMappingBecomesFailure() {
        val thrown = domain.tryAndResult({ throw IllegalStateException("down") }) { _: String -> 1 }
        assertTrue((thrown as Failure).e is IllegalStateException)
        val badMapping = domain.tryAndResult({ Base(code = 0, result = "x") }) { it.toInt() }
        assertTrue((badMapping as Failure).e is NumberFormatException)
    }
}
