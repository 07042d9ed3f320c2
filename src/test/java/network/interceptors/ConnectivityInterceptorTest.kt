/*
 * Builds an OkHttp client in which ConnectivityInterceptor runs before a final interceptor that
 * counts requests and answers 200 with an empty body, so nothing goes over the network. Each call
 * is wrapped in safeApiCall, which turns the outcome into a NetworkResult. Between two calls the
 * Robolectric ConnectivityManager shadow is switched from online to having no active network. The
 * sent counter shows whether a request got past the connectivity check.
 */
package network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import app.network.resultmap.safeApiCall
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectivityInterceptorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Counts the requests that reached the final interceptor.
     */
    private var sent = 0

    // Stands for the server: answers every request that gets past the interceptor.
    private val server = Interceptor { chain ->
        sent++
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("".toResponseBody()).build()
    }

    private fun call(): NetworkResult<Int> = runBlocking {
        val client = OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(context))
            .addInterceptor(server)
            .build()
        // The X-Ktbs-Request-ID value "req-7" shows up again in the offline error, which ties the
        // failure to its request.
        val request = Request.Builder().url("http://localhost/x").header("X-Ktbs-Request-ID", "req-7").build()
        // A successful response becomes Success.WithData holding the status code in a list.
        safeApiCall { NetworkResult.Success.WithData(listOf(client.newCall(request).execute().code)) }
    }

    // Offline, the request is never sent and the call ends as NoInternetConnection with its request
    // ID; online, it goes through.
    @Test
    fun offlineRequestsFailAsNoInternetConnection() {
        // Robolectric starts with an active network, so the first call passes and returns 200.
        assertEquals(NetworkResult.Success.WithData(listOf(200)), call())
        assertEquals(1, sent)

        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device counts as offline for the next call.
        shadowOf(manager).setActiveNetworkInfo(null)
        // The offline call fails as NoInternetConnection carrying the request ID "req-7".
        assertEquals(ErrorNetworkResult.NoInternetConnection("req-7"), call())
        // sent stays at 1, so the offline request never reached the final interceptor.
        assertEquals(1, sent)
    }
}
