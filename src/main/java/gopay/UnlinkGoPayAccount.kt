/*
 * Unlinks a GoPay account by posting to the given URL on ioDispatcher, with signed headers and the
 * stored bearer token, inside safeApiCall. A 2xx reply is mapped from the last data entry into an
 * account ID and a parsed account status. Any other status becomes an error carrying the HTTP code
 * and the server's response code and description.
 */
package gopay

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.network.ApiResult
import core.entity.ResponseEntity
import gopay.entity.GoPayUnlinkResponse
import gopay.otp.GoPayAccountStatus
import gopay.otp.ErrorBody
import gopay.otp.UnlinkGoPayResult
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.withContext

internal suspend fun GoPayRemoteDataSourceImpl.unlinkGoPayAccount(url: String): ApiResult<UnlinkGoPayResult, ErrorBody> = withContext(ioDispatcher) {
    safeApiCall {
        // No body is set; the request relies only on the URL, the signed headers and the bearer
        // token.
        val response = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            installSignedHeaders(networkSettings.signatureKey())
            installBearer(tokenLocalDataSource.getToken())
        }
        // The envelope is parsed before the status is checked, so failure replies must decode as
        // ResponseEntity as well.
        val body = response.body<ResponseEntity<GoPayUnlinkResponse>>()
        if (response.status.isSuccess()) {
            // Only the final element of data is read; any earlier entries are ignored.
            val result = body.data.last()
            // A null accountId becomes an empty string. The raw status goes through
            // GoPayAccountStatus.parse.
            ApiResult.success(
                UnlinkGoPayResult(
                    accountId = result.accountId.orEmpty(),
                    accountStatus = GoPayAccountStatus.parse(
                        result.accountStatus
                    ),
                ),
            )
        } else {
            // The error code comes from the HTTP status, not from the body's responseCode, which
            // travels in the payload.
            ApiResult.error(
                code = response.status.value,
                payload = ErrorBody(
                    responseCode = body.responseCode,
                    responseDesc = body.responseDesc?.id.orEmpty(),
                ),
            )
        }
    }
}
