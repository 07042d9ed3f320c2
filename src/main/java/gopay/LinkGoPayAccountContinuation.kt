/*
 * Links a GoPay account for one customer and turns the reply into a LinkGoPayResult. invoke passes
 * runWorker to safeApiCall; runWorker posts the optional request as JSON with signed headers and a
 * bearer token, then reads the body as a ResponseEntity of GoPayLinkResponse. Only a success
 * status with at least one data entry is mapped by the first entry's status: ACTIVE gives Pending,
 * and the other statuses give Activation when an activation deeplink is present. Every other
 * outcome becomes ApiResult.error with the HTTP status code and the body's response code.
 */
package gopay

import core.network.ApiResult
import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.entity.ResponseEntity
import gopay.entity.GoPayLinkAccountRequest
import gopay.entity.GoPayLinkResponse
import gopay.otp.ErrorBody
import gopay.otp.GoPayAccountStatus
import gopay.otp.LinkGoPayResult
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope

/** Suspend block run by [GoPayRemoteDataSourceImpl] to link a GoPay account. */
internal class LinkGoPayAccountContinuation(
    private val dataSource: GoPayRemoteDataSourceImpl,
    private val customerId: String,
    private val request: GoPayLinkAccountRequest?,
) {
    /**
     * The caller's scope becomes the receiver of runWorker, which runs inside safeApiCall.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<LinkGoPayResult, ErrorBody> =
        safeApiCall { scope.runWorker() }

    private suspend fun CoroutineScope.runWorker(): ApiResult<LinkGoPayResult, ErrorBody> {
        val response = dataSource.httpClient.post {
            // customerId is passed as the whole request URL.
            url(customerId)
            contentType(ContentType.Application.Json)
            // A null request is sent as empty content
            setBody(request)
            installSignedHeaders(
                signatureKey = dataSource.networkSettings.signatureKey(),
            )
            installBearer(dataSource.tokenLocalDataSource.getToken())
        }

        // The body is parsed before the status is checked, so error replies must also fit the
        // ResponseEntity shape.
        val body = response.body<ResponseEntity<GoPayLinkResponse>>()

        // A success status with an empty data list falls into the error branch, unlike the account
        // fetch, which reports an empty list as Unlinked.
        return if (response.status.isSuccess() && body.data.isNotEmpty()) {
            val first = body.data.first()
            // The parsed status is kept in a variable so the Activation result can carry it.
            when (val status = GoPayAccountStatus.parse(first.accountStatus)) {
                // An ACTIVE status yields Pending with the account id and phone, where missing
                // values become empty strings.
                GoPayAccountStatus.ACTIVE -> ApiResult.success(
                    LinkGoPayResult.Pending(
                        accountId = first.accountId.orEmpty(),
                        phone = first.phone.orEmpty(),
                    )
                )
                // These statuses are answered with an activation deeplink, so the deeplink is
                // required to report success.
                GoPayAccountStatus.PENDING,
                GoPayAccountStatus.INACTIVE,
                GoPayAccountStatus.EXPIRED -> {
                    val link = first.activationDeeplink
                    // A null or empty deeplink turns a success reply into an error, for example
                    // code 200 with the fixed message below instead of the server's description.
                    if (link.isNullOrEmpty()) {
                        ApiResult.error(
                            code = response.status.value,
                            payload = ErrorBody(
                                responseCode = body.responseCode,
                                responseDesc = "Terjadi kesalahan, coba beberapa saat lagi ya.",
                            ),
                        )
                    } else {
                        // Only the deeplink is required; a missing activationLinkApp is passed on
                        // as an empty string.
                        ApiResult.success(
                            LinkGoPayResult.Activation(
                                accountId = first.accountId.orEmpty(),
                                status = status,
                                phone = first.phone.orEmpty(),
                                deeplink = link,
                                activationLinkApp = first.activationLinkApp.orEmpty(),
                            )
                        )
                    }
                }
            }
        } else {
            // Only the id field of the description is kept, and a missing description yields an
            // empty message.
            ApiResult.error(
                code = response.status.value,
                payload = ErrorBody(
                    responseCode = body.responseCode,
                    responseDesc = body.responseDesc?.id.orEmpty(),
                )
            )
        }
    }
}
