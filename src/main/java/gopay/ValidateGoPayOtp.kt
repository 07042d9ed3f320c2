/*
 * Sends one OTP validation as a signed, bearer-authenticated JSON POST inside safeApiCall. The
 * reply becomes either a success holding the account id or an error holding the HTTP status and
 * the reply codes.
 */
package gopay

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.entity.ResponseEntity
import core.network.ApiResult
import gopay.entity.GoPayValidateOTPRequest
import gopay.entity.GoPayValidateOTPResponse
import gopay.otp.ErrorBody
import gopay.otp.ValidateOtpResult
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class ValidateGoPayOtp(
    private val repository: GoPayRemoteDataSourceImpl,
    private val url: String,
    private val request: GoPayValidateOTPRequest
) {

    suspend operator fun invoke(): ApiResult<ValidateOtpResult, ErrorBody> = safeApiCall {
        val httpResponse = repository.httpClient.post(url) {
            contentType(ContentType.Application.Json)
            setBody(request)
            installSignedHeaders(repository.networkSettings.signatureKey())
            // getToken is called on every invocation; nothing here caches the token.
            installBearer(repository.tokenLocalDataSource.getToken())
        }
        // The body is decoded before the status is checked, so error replies are read into the
        // same ResponseEntity shape.
        val response = httpResponse.body<ResponseEntity<GoPayValidateOTPResponse>>()

        if (httpResponse.status.isSuccess()) {
            // Only the first data entry is used; first() throws NoSuchElementException when data
            // is empty.
            ApiResult.success(
                ValidateOtpResult(
                    accountId = response.data.first().accountId
                )
            )
        } else {
            // A null description yields an empty Indonesian description.
            ApiResult.error(
                httpResponse.status.value,
                ErrorBody(
                    responseCode = response.responseCode,
                    responseDesc = response.responseDesc?.id.orEmpty()
                )
            )
        }
    }
}
