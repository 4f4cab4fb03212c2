package com.nornevio.jkzstb

import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import questionserver.QuestionServer
import java.net.HttpURLConnection
import java.net.URL

/** Rules of the question-service replacement (stubs/questionserver): filter, order, shuffle, errors. */
class QuestionServiceTest {
    companion object {
        lateinit var server: QuestionServer

        @BeforeClass @JvmStatic
        fun start() { server = QuestionServer.start(0) }

        @AfterClass @JvmStatic
        fun stop() { server.stop() }
    }

    private fun get(query: String): Pair<Int, String> {
        val c = URL(server.baseUrl + "jztk/query?" + query).openConnection() as HttpURLConnection
        val code = c.responseCode
        val body = (if (code < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
        return code to body
    }

    private fun ids(body: String) = JsonParser.parseString(body).asJsonObject.getAsJsonArray("result").map { it.asJsonObject.get("id").asInt }

    @Test
    fun sequentialKeepsFileOrderOfOneSubjectAndModel() {
        val (code, body) = get("key=k&subject=1&model=c1&testType=order")
        assertEquals(200, code)
        assertEquals(listOf(1, 2, 3, 4), ids(body))
        assertEquals(listOf(21, 22, 23, 24), ids(get("key=k&subject=4&model=a1&testType=order").second))
    }

    @Test
    fun randomHasTheSameQuestionsInAnotherOrder() {
        val order = ids(get("key=k&subject=4&model=c1&testType=order").second)
        val seen = (1..20).map { ids(get("key=k&subject=4&model=c1&testType=rand").second) }
        seen.forEach { assertEquals(order.sorted(), it.sorted()) }
        assertNotEquals(listOf(order), seen.distinct())
    }

    @Test
    fun badRequestGetsAnError() {
        val (code, body) = get("key=k&subject=1")
        assertEquals(400, code)
        assertNotEquals(0, JsonParser.parseString(body).asJsonObject.get("error_code").asInt)
        assertEquals(400, get("key=k&subject=1&model=c1&testType=exam").first)
    }
}
