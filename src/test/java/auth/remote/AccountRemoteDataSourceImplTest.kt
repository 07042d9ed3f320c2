/*
 * Runs the user repository's profile update over real HTTP against a local JSON test server. The
 * remote data source sits on a Ktor OkHttp client. The repository helper serves one status and
 * body on the user path. It writes the server's base address, a signature key and a user token
 * into shared preferences, then builds the configuration objects from them. The tests check the
 * method, bearer header and body sent, the user decoded from the answer's data, and that a refused
 * update gives back its HTTP status.
 */
package auth.remote

import android.content.Context
import api.UserRepository
import app.content.models.UserProfile
import app.device.UserCacheImpl
import app.network.result.ApiState
import app.settings.NetworkEnvStore
import app.settings.ServerConfig
import app.settings.TokenLocalDataSource2
import app.user.repository.UserRepositoryImpl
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
class AccountRemoteDataSourceImplTest {

    /**
     * One server for each test instance; stop after each test releases it.
     */
    private val server = JsonTestServer()

    @After
    fun stop() = server.stop()

    private fun repository(status: Int, body: String): UserRepositoryImpl {
        // serve returns the base address, which the settings below point the client to.
        val base = server.serve("/wong/user", status, body)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE)
        val settings = AppSettingsSource(prefs).apply {
            putString("network_base_url", base)
            putString("network_signature_key", "signature-key")
            putString("token", "user-token")
        }
        // ignoreUnknownKeys lets the client decode bodies whose fields the models do not declare.
        val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        // The server config and token source are built on the same settings object written above,
        // so requests go to the test server carrying the stored token.
        val remote = AccountRemoteDataSourceImpl(client, ServerConfig(NetworkEnvStore(settings)), Dispatchers.IO, TokenLocalDataSource2(settings))
        // The profile update reads neither the cache nor the user endpoints.
        val userEndpoints = object : UserRepository {
            override suspend fun getUserDetail() = error("not used")
            override suspend fun removeReminder() = error("not used")
            override suspend fun getReminder() = error("not used")
            override suspend fun sendUserDeviceData(userDeviceData: app.device.info.UserDeviceData) = error("not used")
            override suspend fun checkActivatedEmailPhoneNumber(str: String) = error("not used")
        }
        // The cache uses the same preferences file as the settings.
        return UserRepositoryImpl(UserCacheImpl(prefs), userEndpoints, remote)
    }

    // Saving the profile sends the changed fields with the user's token and answers the user as
    // the server stored it.
    @Test
    fun profileUpdateSendsFieldsAndAnswersStoredUser() = runBlocking {
        // The birthday number 86400 is passed to submitPin and must come back in the profile as
        // the same number.
        val user = """{"id":"7","full_name":"Ana","email":"a@b.c","image":"img","biography":"bio","status":"ACTIVE","birthday":86400}"""
        val result = repository(200, """{"response_code":"00","response_desc":null,"data":[$user]}""")
            .submitPin("Ana", 86400L, "bio", "img")

        assertEquals("PUT", server.method)
        // The bearer value is built from the token stored in settings.
        assertEquals("Bearer user-token", server.authorization)
        assertTrue(server.requestBody.contains("\"full_name\":\"Ana\""))
        assertEquals(
            UserProfile(id = "7", fullName = "Ana", email = "a@b.c", avatar = "img", biography = "bio", status = "ACTIVE", birthday = 86400),
            (result as ApiState.SuccessState.DataState<*>).data
        )
    }

    // A refused update answers the HTTP status.
    @Test
    fun refusedUpdateGivesItsStatus() = runBlocking {
        // Only the HTTP status is checked here; the body's own code is not.
        val result = repository(403, """{"response_code":"43","response_desc":null}""").submitPin("Ana", 1L, "bio", "img")
        assertEquals(403, (result as ApiState.ErrorState).httpCode)
    }
}
