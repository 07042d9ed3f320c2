/*
 * Posts the initial OTP request as JSON to the given URL on ioDispatcher, signed with the network
 * signature key and authorised by the stored bearer token, inside safeApiCall. Its request,
 * headers and reply mapping match resendGoPayOTP. On success it returns the remaining retry time
 * from the final data entry, defaulting to 0; on failure it returns the HTTP status code and the
 * body's response code and description.
 */
package gopay

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.network.ApiResult
import core.entity.ResponseEntity
import gopay.entity.GoPaySendOTPRequest
import gopay.entity.GoPaySendOTPResponse
import gopay.otp.ErrorBody
import gopay.otp.GoPaySendOtp
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.withContext

internal suspend fun GoPayRemoteDataSourceImpl.sendGoPayOTP(url: String, request: GoPaySendOTPRequest?): ApiResult<GoPaySendOtp, ErrorBody> = withContext(ioDispatcher) {
    safeApiCall {
        val response = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            setBody(request)
            installSignedHeaders(networkSettings.signatureKey())
            installBearer(tokenLocalDataSource.getToken())
        }
        // Decoding happens for every status, so the error branch reads the same parsed envelope.
        val body = response.body<ResponseEntity<GoPaySendOTPResponse>>()
        if (response.status.isSuccess()) {
            ApiResult.success(
                GoPaySendOtp(
                    body.data.last().remainingRetryTime ?: 0,
                ),
            )
        } else {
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
