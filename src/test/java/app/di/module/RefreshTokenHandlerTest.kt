/*
 * Drives RefreshTokenHandler directly, with a hand-written Interceptor.Chain in place of a real
 * client. The handler and the token store share one preferences file, so tests seed tokens through
 * tokens and read back what the handler stored. isShuffleAllowed decides whether a failed response
 * should start a refresh. refreshToken then either resends with the current token, or calls the
 * refresh endpoint through the chain, stores the new tokens and retries. Chain.sent records every
 * request the handler sends through the chain, in order.
 */
package app.di.module

import android.content.Context
import app.clock2.TimeProviderImpl
import app.settings.TokenLocalDataSource2
import auth.cache.AuthenticationCacheDataSourceImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.Source
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AppSettingsSource
import java.util.Base64
import java.util.concurrent.TimeUnit
import testsupport.RecordingEventSink

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefreshTokenHandlerTest {
    /**
     * JUnit creates a new instance for each test method, so the preferences, token store, sink and
     * handler are all built afresh for every test.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val tokens = TokenLocalDataSource2(AppSettingsSource(prefs))
    private val sink = RecordingEventSink()
    /**
     * NetworkDebugConfig is given as an object with no overrides, so every member takes the
     * interface's defaults.
     */
    private val handler = RefreshTokenHandler(
        AuthenticationCacheDataSourceImpl(prefs),
        sink,
        object : NetworkDebugConfig {},
        tokens,
        TimeProviderImpl()
    )
    private val base = ServerEnvironment.GENI.baseUrl(true)

    /**
     * Builds a three-part token with a fixed first segment, a middle segment that is the URL-safe,
     * unpadded Base64 of a JSON object holding only exp, and a sig segment. For exp = 1000 seconds
     * the expiry lies long in the past, so the token counts as expired.
     */
    private fun jwt(exp: Long) = "e30." + Base64.getUrlEncoder().withoutPadding()
        .encodeToString("""{"exp":$exp}""".toByteArray()) + ".sig"

    /**
     * Every fake response carries an application/json body, which is empty unless a body is
     * passed.
     */
    private fun response(request: Request, code: Int, body: String = "") = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
        .body(body.toResponseBody("application/json".toMediaType())).build()

    /** Answers the refresh call with [refreshBody] and any other call with 200; records each request. */
    private inner class Chain(private val request: Request, private val refreshCode: Int, private val refreshBody: String) : Interceptor.Chain {
        // Every request passed to proceed is appended here in order, so tests can check both the
        // refresh call and the retry.
        val sent = mutableListOf<Request>()
        override fun request() = request
        override fun proceed(request: Request): Response {
            sent += request
            // Matching by path suffix sends the refresh call to refreshCode and refreshBody; every
            // other request gets 200 with an empty body.
            return if (request.url.encodedPath.endsWith("wong/refresh-token")) response(request, refreshCode, refreshBody)
            else response(request, 200)
        }
        override fun connection(): Connection? = null
        // call() throws, so a handler that reached for the Call would fail the test; the timeout
        // members below only satisfy the interface.
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    // A 401 starts a refresh, except on the login and registration endpoints; other codes never do.
    @Test
    fun onlyAnUnauthorizedCallOutsideLoginIsRefreshed() {
        val campaigns = Request.Builder().url(base + "campaigns").build()
        val login = Request.Builder().url(base + "wong/login").build()
        // The same 401 starts a refresh for campaigns but not for wong/login, and a 500 on
        // campaigns does not start one.
        assertTrue(handler.isShuffleAllowed(campaigns, response(campaigns, 401)))
        assertFalse(handler.isShuffleAllowed(login, response(login, 401)))
        assertFalse(handler.isShuffleAllowed(campaigns, response(campaigns, 500)))
    }

    // With an expired token the refresh endpoint is called with the refresh token, the new
    // tokens are stored, and the original request is retried with the new access token.
    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() = runBlocking {
        tokens.saveToken(jwt(1000))
        tokens.saveRefreshToken("old-refresh")
        val request = Request.Builder().url(base + "campaigns").build()
        val chain = Chain(request, 200, """{"data":[{"token":"new-access","refresh_token":"new-refresh"}]}""")

        // refreshToken returns the retried response, so result is the 200 from the chain's default
        // branch.
        val result = handler.refreshToken(request, response(request, 401), chain, "1.0")

        assertEquals(200, result.code)
        // sent[0] is the refresh call to base + wong/refresh-token, and sent[1] is the retry of
        // the original request.
        assertEquals(base + "wong/refresh-token", chain.sent[0].url.toString())
        assertEquals("Bearer new-access", chain.sent[1].header("Authorization"))
        assertEquals("new-access", tokens.getToken())
        assertEquals("new-refresh", tokens.getRefreshToken())
    }

    // A token that has not expired yet is sent again as it is, without a refresh call.
    @Test
    fun validTokenIsResentWithoutRefresh() = runBlocking {
        // The expiry is set one hour ahead: the current time in seconds plus 3600.
        val token = jwt(System.currentTimeMillis() / 1000 + 3600)
        tokens.saveToken(token)
        val request = Request.Builder().url(base + "campaigns").build()
        val chain = Chain(request, 200, "")

        handler.refreshToken(request, response(request, 401), chain, "1.0")

        // A single request went out, the resend with the same token; there was no refresh call.
        assertEquals(1, chain.sent.size)
        assertEquals("Bearer $token", chain.sent[0].header("Authorization"))
    }

    // A refused refresh hands back the failed response and keeps the stored tokens.
    @Test
    fun refusedRefreshReturnsTheFailure() = runBlocking {
        tokens.saveToken(jwt(1000))
        tokens.saveRefreshToken("old-refresh")
        val request = Request.Builder().url(base + "campaigns").build()
        // The chain refuses the refresh with 401 and an empty body.
        val chain = Chain(request, 401, "")

        val result = handler.refreshToken(request, response(request, 401), chain, "1.0")

        assertEquals(401, result.code)
        // Only the refresh call went out; the original request was not retried.
        assertEquals(1, chain.sent.size)
        assertEquals("old-refresh", tokens.getRefreshToken())
        // Besides returning the failure, the handler logs an Auto logout event to the sink.
        assertTrue("Auto logout" in sink.names)
    }

    // The caller can still read the error body of a refused refresh, as it reads a network
    // response's body.
    @Test
    fun refusedRefreshKeepsItsErrorBodyReadable() = runBlocking {
        tokens.saveToken(jwt(1000))
        tokens.saveRefreshToken("old-refresh")
        val request = Request.Builder().url(base + "campaigns").build()
        val error = """{"message":"Sesi berakhir"}"""
        // Delegates every member to a Chain but overrides proceed, so that each body is a one-shot
        // buffered source rather than a byte string, like a body read from the network.
        val chain = object : Interceptor.Chain by Chain(request, 401, error) {
            override fun proceed(request: Request) = response(request, 401).newBuilder()
                .body((Buffer().writeUtf8(error) as Source).buffer().asResponseBody("application/json".toMediaType()))
                .build()
        }

        val result = handler.refreshToken(request, response(request, 401), chain, "1.0")

        assertEquals(401, result.code)
        // Reading the body here works only if the handler has not already consumed the one-shot
        // source.
        assertEquals(error, result.body!!.string())
    }
}
