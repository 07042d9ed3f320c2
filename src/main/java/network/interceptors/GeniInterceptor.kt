package network.interceptors

import app.di.module.MimezoBuilder
import app.di.module.NetworkDebugConfig
import app.settings.TokenLocalDataSource
import auth.cache.SessionStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The API client's interceptor: sends the stored access token and the client headers with every
 * request, and hands an unauthorized answer to [refreshTokenHandler], which refreshes the token and
 * retries the request (login and registration calls are answered as they are).
 */
class GeniInterceptor(
    private val version: String,
    private val refreshTokenHandler: MimezoBuilder,
    private val sessionStore: SessionStore,
    private val networkDebugConfig: NetworkDebugConfig,
    private val tokenLocalDataSource: TokenLocalDataSource,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${tokenLocalDataSource.getToken()}")
            .header("Accept", "application/json")
            .header("Version", version)
            .header("X-Ktbs-Platform-Name", "android")
            .header("X-Ktbs-Client-Version", version)
            .build()
        val response = chain.proceed(request)
        if (!refreshTokenHandler.isShuffleAllowed(request, response)) return response
        return runBlocking { refreshTokenHandler.refreshToken(request, response, chain, version) as Response }
    }
}
