/*
 * Stands in for the wallet backend inside a single OkHttp client. An interceptor answers every
 * request locally and never forwards it, so no connection is opened. Each request is appended to
 * sent and its body text to sentBodies, then answered with the JSON mapped to its encoded path
 * (200), or with "{}" and a 404. Both the Retrofit wallet service and the Ktor top-up client run
 * on that client, so every remote call the repository makes hits one map and lands in the same two
 * lists. Tests fill answers before calling the repository and read the lists afterwards.
 */
package testsupport

import app.injection3.WalletRepositoryImpl
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource2
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import local.cache.WalletLocalDataSourceImpl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.robolectric.RuntimeEnvironment
import preferences.AppSettingsSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import topup.TopUpWalletRemoteDataSourceImpl

/**
 * The wallet server: answers each path with the JSON set in [answers] (others 404), records the requests and
 * their bodies. [repository] reaches it through Retrofit and Ktor, as the app does.
 */
class WalletTestServer {
    val answers = mutableMapOf<String, String>()
    /**
     * Every request in arrival order, 404 answers included.
     */
    val sent = mutableListOf<okhttp3.Request>()
    /**
     * Runs parallel to sent: index i holds the body of sent[i], and "" when the request had no
     * body.
     */
    val sentBodies = mutableListOf<String>()
    /**
     * The chain is never proceeded, so this lambda is the whole server.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        sent += request
        // The body is written into a new okio Buffer and read back as UTF-8 text.
        sentBodies += request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        // A missing path still gets "{}", so a converter always has JSON to read, even on a 404.
        val json = answers[request.url.encodedPath] ?: "{}"
        // Response.Builder needs a request, protocol, code and message before build(), so each is
        // set even though no wire is involved.
        okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(if (request.url.encodedPath in answers) 200 else 404).message("m")
            .header("Content-Type", "application/json")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }
    /**
     * The one client shared by Retrofit and Ktor, so both record into the same lists.
     */
    private val okHttp = OkHttpClient.Builder().addInterceptor(server).build()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The real repository, with both remote sources reaching this server and the local source on
     * its own "wallet" preferences.
     */
    val repository = WalletRepositoryImpl(
        refund.WalletRemoteDataSourceImpl(
            Retrofit.Builder().baseUrl("http://localhost/").client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(DhuwitWalletService::class.java)
        ),
        WalletLocalDataSourceImpl(app.getSharedPreferences("wallet", 0)),
        TopUpWalletRemoteDataSourceImpl(
            HttpClient(OkHttp) {
                // The Ktor OkHttp engine reuses okHttp, so top-up calls pass through the same
                // interceptor.
                engine { preconfigured = okHttp }
                // Unknown keys are ignored, so an answer may carry fields the top-up models lack.
                install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            },
            object : NetworkSettings {
                // Same base URL as Retrofit; the host is never contacted, because the interceptor
                // answers first.
                override fun baseUrl() = "http://localhost/"
                override fun signatureKey() = "key"
                override fun clientToken() = "client"
            },
            Dispatchers.Unconfined,
            TokenLocalDataSource2(AppSettingsSource(app.getSharedPreferences("token", 0))),
        ),
    )
}
