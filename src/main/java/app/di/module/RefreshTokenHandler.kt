/*
 * Recovers from expired access tokens inside an OkHttp interceptor chain. isShuffleAllowed flags a
 * 401 from any endpoint outside the login and registration list. refreshToken then either retries
 * with the stored token, if its stored expiry has not passed by more than 500 ms, or calls the
 * refresh endpoint. A successful refresh saves the new pair to SessionStore and
 * TokenLocalDataSource and replays the original request; a failed one emits a logout event and
 * returns the refresh failure.
 */
package app.di.module

import core.coroutines.EventFlows
import app.clock2.TimeProvider
import app.settings.TokenLocalDataSource
import analytics4.EventSink
import auth.cache.SessionStore
import core.network.AuthEvent
import com.google.gson.Gson
import com.alvitec.android.network.data.RefreshTokenEntities
import java.net.HttpURLConnection
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import okhttp3.Interceptor.Chain
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class RefreshTokenHandler(
    private val cacheDataSource: SessionStore,
    private val analytics: EventSink,
    private val networkDebugConfig: NetworkDebugConfig,
    private val tokenLocalDataSource: TokenLocalDataSource,
    private val timeProvider: TimeProvider,
) : MimezoBuilder {

    override suspend fun refreshToken(
        request: Request,
        response: Response,
        chain: Chain,
        versionProvider: String
    ): Response {
        val url = request.url.toString()
        val token = tokenLocalDataSource.getToken()
        analytics.logEvent("Token Expired", mapOf("endpoint" to url))
        return with(timeProvider) {
            // Both epoch values are whole seconds, so the difference is a multiple of 1000 ms: now
            // 1000 and expiry 1000 give 0 and retry with the stored token, while expiry 999 gives
            // 1000 ms and triggers a refresh.
            val timeDiff = Clock.System.now().epochSeconds.seconds - tokenLocalDataSource.getTokenExpiry().seconds
            if (timeDiff.inWholeMilliseconds <= 500) {
                response.close()
                val modifiedRequest: Request = request.newBuilder().run {
                    header("Authorization", "Bearer $token")
                    build()
                }
                // This return leaves refreshToken directly from inside the with block, so no
                // refresh call is made.
                val newResponse = chain.proceed(modifiedRequest)
                return newResponse
            }
            handleRefreshToken(request, response, chain, versionProvider, url)
        }
    }

    override fun isShuffleAllowed(request: Request, response: Response): Boolean {
        val urlList = listOf(
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login/status",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login/otp",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login/otp/resend",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login/otp/validate",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/login/social-media",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/register/draft",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/register/otp",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/register/otp/resend",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/register/otp/resend",
            "${ServerEnvironment.GENI.baseUrl(true)}wong/register/password"
        )

        // URLs are matched as exact strings, so a listed path with a query string or another base
        // URL still counts as refreshable.
        return response.code == HttpURLConnection.HTTP_UNAUTHORIZED
            && !urlList.contains(request.url.toString())
    }


    private suspend fun handleRefreshToken(
        request: Request,
        response: Response,
        chain: Chain,
        versionProvider: String,
        url: String
    ): Response {
        val token = tokenLocalDataSource.getToken()
        val refreshToken = tokenLocalDataSource.getRefreshToken()
        val json = "{\"refresh_token\" : \"$refreshToken\"}"
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val reqBody = json.toRequestBody(mediaType)
        val url1 = "${ServerEnvironment.GENI.baseUrl(true)}wong/refresh-token"
        // Starting from the original request keeps its other headers, while url and method
        // retarget it as a POST to the refresh endpoint.
        val modifiedRequest: Request = request.newBuilder().run {
            header("Authorization", "Bearer $token")
            header("Accept", "application/json")
            header("Version", versionProvider)
            header("X-Ktbs-Platform-Name", "android")
            header("X-Ktbs-Client-Version", versionProvider)
            url(url1)
            method("POST", reqBody)
            build()
        }

        // The earlier response is closed before the chain is proceeded again within the same
        // interceptor.
        response.close()
        val newResponse = chain.proceed(modifiedRequest)
        analytics.logEvent("Refreshing Token", emptyMap())
        return if (newResponse.isSuccessful) {
            handleRefreshTokenSuccess(request, chain, newResponse)
        } else {
            analytics.logEvent("Auto logout",
                mapOf(
                    "endpoint" to url,
                    "status code" to "${newResponse.code}",
                    "error cause" to "refresh token error"
                )
            )
            // A failed refresh logs the user out, and the caller still gets the failure response
            // with its body buffered.
            EventFlows.eventFlow.emit(AuthEvent.Logout(url))
            // peekBody copies the whole body into memory so it stays readable after the network
            // response is closed.
            val bufferedBody = newResponse.peekBody(Long.MAX_VALUE)
            newResponse.close()
            return newResponse.newBuilder().body(bufferedBody).build()
        }
    }

    private suspend fun handleRefreshTokenSuccess(
        request: Request,
        chain: Chain,
        response: Response
    ): Response {
        // string() consumes the body; a missing data array throws JSONException, and an empty one
        // makes first() throw NoSuchElementException.
        val responseResult = response.body!!.string()
        val jsonObject = JSONObject(responseResult)
        val data = jsonObject.getJSONArray("data")

        val data2 = Gson().fromJson(data.toString(), Array<RefreshTokenEntities>::class.java)
        // Only the first entry is read, and a null token or refreshToken is stored as an empty
        // string.
        val deviceId = data2.toList().first().token ?: ""
        val refreshToken = data2.toList().first().refreshToken ?: ""
        cacheDataSource.saveDeviceId(deviceId)
        cacheDataSource.saveToken(refreshToken)

        // The same pair goes to both stores, so later getToken and getRefreshToken calls return
        // the new values.
        tokenLocalDataSource.saveToken(deviceId)
        tokenLocalDataSource.saveRefreshToken(refreshToken)
        analytics.logEvent("Refreshing Token Success", emptyMap())

        val modifiedRequest: Request = request.newBuilder().run {
            header("Authorization", "Bearer $deviceId")
            build()
        }

        // The original request is replayed rather than the refresh call, so the caller gets a
        // response to what it first asked for.
        response.close()
        return chain.proceed(modifiedRequest)
    }
}
