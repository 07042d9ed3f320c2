/*
 * Runs RefreshTokenJob against a local JSON test server, through the refresh remote data source on
 * a Ktor OkHttp client. The serve helper registers the refresh path and returns the full URL the
 * job posts to. The data source gets its client token from shared preferences. The tests check the
 * bearer header and request body. They also check that the last of several logins in the answer is
 * the one returned, and that a refusal gives only its status whatever its error body looks like.
 */
package auth.remote2

import android.content.Context
import api.ApiResult
import app.auth.entity.LoginResponse
import app.settings.NetworkEnvStore
import app.settings.ServerConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AppSettingsSource
import testsupport.JsonTestServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefreshTokenJobTest {

    private val server = JsonTestServer()

    /**
     * serve gives the base address, so the path is appended because the job takes the complete
     * URL.
     */
    private fun serve(status: Int, body: String) = server.serve("/refresh", status, body) + "/refresh"

    private fun dataSource(): RefreshTokenRemoteDataSource {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("network", Context.MODE_PRIVATE)
        // The client token stored here is what the server later sees in the Authorization header.
        val settings = AppSettingsSource(prefs).apply { putString("network_client_token", "client-token") }
        val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        return RefreshTokenRemoteDataSource(client, Dispatchers.IO, ServerConfig(NetworkEnvStore(settings)))
    }

    /**
     * Builds one login element whose refresh token is the access token with an r- prefix, so each
     * login is told apart by its token.
     */
    private fun login(token: String) =
        """{"id":"1","secondary_id":null,"fullname":null,"username":"u","token":"$token","token_type":null,"refresh_token":"r-$token","expired_in":60}"""

    @After
    fun stop() = server.stop()

    // The refresh is sent with the app's client token as bearer and the refresh token in the body;
    // the last login of the answer is the one kept.
    @Test
    fun refreshSendsClientTokenAndKeepsLastLogin() = runBlocking {
        val url = serve(200, """{"response_code":"00","response_desc":null,"data":[${login("old")},${login("new")}]}""")
        // The stored refresh token is handed to the job directly, not through settings.
        val result = RefreshTokenJob("stored-refresh", dataSource(), url).run()

        assertEquals("Bearer client-token", server.authorization)
        assertTrue(server.requestBody.contains("\"refresh_token\":\"stored-refresh\""))
        // With old then new in the data array, the job's result holds new.
        assertEquals("new", ((result as ApiResult.SuccessResponse<*>).body as LoginResponse).token)
    }

    // A refused refresh carries only the HTTP status.
    @Test
    fun refusedRefreshGivesItsStatus() = runBlocking {
        val url = serve(401, """{"response_code":"41","response_desc":null}""")
        // The expected result is built from the status alone.
        assertEquals(ApiResult.ErrorResponse(401), RefreshTokenJob("stored-refresh", dataSource(), url).run())
    }

    // An error body of another shape (no response_code) is not decoded: the refusal still gives its status.
    @Test
    fun refusedRefreshWithAnotherBodyGivesItsStatus() = runBlocking {
        val url = serve(401, """{"errors":[{"code":401,"title":"Unauthorized"}]}""")
        // This body has no response_code and a different shape, yet the result is the same as for
        // the coded refusal above.
        assertEquals(ApiResult.ErrorResponse(401), RefreshTokenJob("stored-refresh", dataSource(), url).run())
    }
}
