/*
 * Exchanges a refresh token for login data over HTTP. run creates a new RefreshTokenLoginFunction
 * and invokes it inside ApiCall.safeCall. That function posts a JSON RefreshTokenRequest to
 * requestUrl through the data source's HttpClient and maps the response to an ApiResult.
 */
package auth.remote2

import app.apicall.ApiCall
import app.apicall.installBearer
import api.ApiResult
import app.auth.entity.LoginResponse
import core.entity.RefreshTokenRequest
import core.entity.ResponseEntity
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class RefreshTokenJob(
    private val refreshToken: String,
    private val dataSource: RefreshTokenRemoteDataSource,
    private val requestUrl: String,
) {
    suspend fun run() =
        ApiCall.safeCall { RefreshTokenLoginFunction(refreshToken, dataSource, requestUrl).invoke() }

    class RefreshTokenLoginFunction(
        private val refreshToken: String,
        private val dataSource: RefreshTokenRemoteDataSource,
        private val requestUrl: String,
    ) {
        suspend operator fun invoke(): ApiResult<*> {
            val request = RefreshTokenRequest(refreshToken = refreshToken)
            val requestBuilder = HttpRequestBuilder().apply {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                setBody(request)
                // The bearer header carries the client token from NetworkSettings, while the
                // refresh token travels only in the JSON body.
                installBearer(dataSource.networkSettings.clientToken())
            }

            val response = dataSource.httpClient.post(requestBuilder)
            // Unsuccessful responses carry only the HTTP status code
            if (!response.status.isSuccess()) {
                return ApiResult.error(response.status.value)
            }
            // Only a successful body is decoded as ResponseEntity<LoginResponse>.
            val body = response.body<ResponseEntity<LoginResponse>>()
            // Only the last LoginResponse in data is returned, and an empty data list makes last()
            // throw NoSuchElementException.
            return ApiResult.success(body.data.last())
        }
    }
}
