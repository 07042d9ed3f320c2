/*
 * Builds the app's Retrofit through NetworkComponentFactory over a core NetworkComponent whose
 * token store holds an old access token and a refresh token. It then sends one request through the
 * Retrofit's own OkHttp client, with a fake server added as the last interceptor. The fake refuses
 * the old bearer token with 401 and answers the refresh path with new tokens, so the client's own
 * interceptors have to refresh and retry. The test checks the requests the server saw and their
 * order, the stored tokens afterwards and the events recorded by the sink.
 */
package app.di.module

import android.content.Context
import app.core.CoreComponentHolder
import app.core.NetworkComponent
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AppSettingsSource
import testsupport.RecordingEventSink

/** The network graph that the start builds: the API client's token handling on the GENI server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkComponentFactoryTest {

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetriedWithTheNewOne() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("network-test", Context.MODE_PRIVATE)
        val core = NetworkComponent(OkHttp.create(), OkHttp.create(), "1.0", AppSettingsSource(preferences))
        // The core component goes into its holder before the factory runs, and the tokens saved on
        // it are the ones the outgoing requests carry, as the first entry in seen shows.
        CoreComponentHolder.coreComponent = core
        core.tokenLocalDataSource.saveToken("old")
        core.tokenLocalDataSource.saveRefreshToken("r1")
        val sink = RecordingEventSink()

        val retrofit = NetworkComponentFactory.create(AppEnvironment(sink, preferences, context, "1.0")).getNetwork()
        assertEquals(ServerEnvironment.GENI.baseUrl(true), retrofit.baseUrl().toString())

        // A server at the end of the client's chain: the old token is refused, the refresh answers
        // with a new token.
        val seen = mutableListOf<String>()
        // newBuilder keeps the interceptors already on the built client, and addInterceptor
        // appends this one after them, so it sees each request as the client's own interceptors
        // pass it on.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            seen += "$path ${request.header("Authorization")}"
            val refresh = path.endsWith("wong/refresh-token")
            // Only a non-refresh call that carries Bearer old gets 401. The refresh call also
            // carries Bearer old, as the second seen entry shows, yet it is answered with 200.
            val code = if (!refresh && request.header("Authorization") == "Bearer old") 401 else 200
            val body = if (refresh) """{"data":[{"token":"new","refresh_token":"r2"}]}""" else "{}"
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }.build()
        // The call goes straight to the client rather than through a Retrofit service, so no
        // converter takes part; the path is resolved against the base URL.
        val response = client.newCall(
            Request.Builder().url(retrofit.baseUrl().resolve("kampanye/campaigns/1")!!).build()
        ).execute()

        assertEquals(200, response.code)
        assertEquals(
            listOf("/kampanye/campaigns/1 Bearer old", "/wong/refresh-token Bearer old", "/kampanye/campaigns/1 Bearer new"),
            seen
        )
        assertEquals(listOf("new", "r2"), listOf(core.tokenLocalDataSource.getToken(), core.tokenLocalDataSource.getRefreshToken()))
        // The sink keeps event names in the order they were logged: the 401, the start of the
        // refresh, then its success.
        assertEquals(listOf("Token Expired", "Refreshing Token", "Refreshing Token Success"), sink.names)
    }
}
