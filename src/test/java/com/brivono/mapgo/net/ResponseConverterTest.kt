/*
 * Checks ResponseConverter against a local BackendServer with three routes: one echoes a chosen
 * code field, one answers a chosen HTTP status, and one answers a bare user object with no
 * envelope. setUp points the global NetConfig host and converter at the server before each test,
 * and tearDown stops it, so every test gets a server of its own. post() awaits a typed Post inside
 * runBlocking.
 */
package com.brivono.mapgo.net

import backend.BackendServer
import com.brivono.mapgo.bean.UserInfo
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The converter's rules: which codes are success, and which statuses turn into which errors. */
@RunWith(RobolectricTestRunner::class)
class ResponseConverterTest {
    private val server = BackendServer()
    /**
     * A complete UserInfo object; the tests read back only its email.
     */
    private val user = """{"comboType":0,"createdAt":1,"email":"a@b.co","expireTime":0,"joystickModeExpireTime":0,"purchaseStatus":"UNPAID","transferModeCount":3,"twoPointModeCount":3}"""

    @Before
    fun setUp() {
        // The path's number becomes the envelope's code, so /code/200, /code/2000 and /code/4010
        // put the same data behind different codes.
        server.route("POST", "/code/{code}") { BackendServer.Response(200, """{"code":${it.pathParams["code"]},"msg":"refused","data":$user}""") }
        // Answers an empty object with the path's number as its HTTP status.
        server.route("POST", "/status/{status}") { BackendServer.Response(it.pathParams["status"]!!.toInt(), "{}") }
        server.route("POST", "/whole/body") { BackendServer.Response(200, user) }
        server.start()
        // NetConfig is global, so the host and the converter must be set before any Post is made.
        NetConfig.host = server.baseUrl
        NetConfig.converter = ResponseConverter()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun post(path: String): UserInfo = runBlocking { Post<UserInfo>(path).await() }

    @Test
    fun codes200And2000DecodeTheData() {
        assertEquals("a@b.co", post("/code/200").email)
        assertEquals("a@b.co", post("/code/2000").email)
        assertEquals("a@b.co", post("/whole/body").email)
    }

    @Test
    fun otherCodesAndStatusesAreErrors() {
        // A code of 4010 is an error even under HTTP 200. The converter throws a ResponseException
        // carrying msg as its message and the code as its tag.
        val refused = assertThrows(ResponseException::class.java) { post("/code/4010") }
        assertEquals("refused", refused.message)
        assertEquals(4010, refused.tag)
        // A 404 status gives a ResponseException, while 502 gives a ServerResponseException.
        assertThrows(ResponseException::class.java) { post("/status/404") }
        assertThrows(ServerResponseException::class.java) { post("/status/502") }
    }

    @Test
    fun stringRequestsGetTheRawBody() {
        // With a String as the target type, the converter returns the body unchanged, even one
        // whose code a typed request refuses.
        assertEquals("""{"code":4010,"msg":"refused","data":$user}""", runBlocking { Post<String>("/code/4010").await() })
    }
}
