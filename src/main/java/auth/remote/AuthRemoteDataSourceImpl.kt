package auth.remote

import api.ApiResult
import app.apicall.ApiCall
import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Asks the API with [httpClient] whether a username may log in, signed with [networkSettings] and
 * the stored token.
 */
class AuthRemoteDataSourceImpl(
    private val httpClient: HttpClient,
    private val networkSettings: NetworkSettings,
    private val ioDispatcher: CoroutineDispatcher,
    private val tokenLocalDataSource: TokenLocalDataSource,
) : AuthRemoteDataSource {

    /** A success status answers Unit; any other status answers its HTTP code. */
    override suspend fun checkLoginStatus(username: String): ApiResult<Unit> = withContext(ioDispatcher) {
        ApiCall.safeCall {
            val response = httpClient.get {
                url(networkSettings.baseUrl() + LOGIN_STATUS_PATH + username.encodeURLPathPart())
                installSignedHeaders(networkSettings.signatureKey())
                installBearer(tokenLocalDataSource.getToken())
            }
            if (response.status.isSuccess()) ApiResult.success(Unit) else ApiResult.error(response.status.value)
        }
    }

    private companion object {
        const val LOGIN_STATUS_PATH = "wong/login/status/"
    }
}
