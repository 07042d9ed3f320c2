/*
 * Sends one signed, authenticated request about a user and maps the reply to an ApiResult, inside
 * safeApiCall. The client, headers and token all come from the remote data source passed in, and
 * are read afresh on each call. A success status yields Unit; any other status yields a failure.
 */
package mimezo.datasource.remote

import app.network.installBearer
import app.network.installSignedHeaders
import app.network.result.ApiResult
import app.network.safeApiCall
import app.mimezo.entity.BlockMimezoRequest
import com.alvitec.mobile.core.entity.ResponseEntity
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

internal class BlockMimezoContinuation(
    private val dataSource: MimezoRemoteDataSourceImpl,
    private val userId: String,
    private val request: BlockMimezoRequest,
) {
    suspend operator fun invoke() = safeApiCall {
        val httpClient = dataSource.httpClient
        val req = HttpRequestBuilder()
        // The user id itself is set as the request URL.
        req.url(userId)
        req.method = HttpMethod.Get
        req.contentType(ContentType.Application.Json)
        // Signed headers and the bearer token are added before the body, all read from the data
        // source when invoked.
        req.installSignedHeaders(dataSource.networkSettings.headers())
        req.installBearer(dataSource.tokenLocalDataSource.getToken())
        req.setBody(request)
        val response = httpClient.request(req)
        // The body is decoded before the status is checked, so failure replies must also parse as
        // a ResponseEntity.
        val responseEntity: ResponseEntity<String> = response.body()
        return@safeApiCall if (response.status.isSuccess()) {
            ApiResult.success(Unit)
        } else {
            // Carries the HTTP status code and the Indonesian description, which becomes empty
            // text when either part is null.
            ApiResult.failed(response.status.value, responseEntity.responseDesc?.indonesianDesc.orEmpty())
        }
    }
}
