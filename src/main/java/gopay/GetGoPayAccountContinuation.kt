/*
 * Fetches one customer's GoPay account and turns the reply into a GoPayAccount result. invoke
 * passes runWorker to safeApiCall; runWorker sends a GET with signed headers and a bearer token,
 * reads the body as a ResponseEntity of GoPayAccountResponse, and picks Linked or Unlinked from
 * the status of the first entry. A non-success HTTP status becomes an error holding the status
 * code and the body's response code and description. The HTTP client, signature key and token all
 * come from the owning data source.
 */
package gopay

import core.network.ApiResult
import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import core.entity.ResponseEntity
import gopay.entity.GoPayAccountResponse
import gopay.otp.ErrorBody
import gopay.otp.GoPayAccount
import gopay.otp.GoPayAccountStatus
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope

/** Suspend block run by [GoPayRemoteDataSourceImpl] to fetch the linked GoPay account. */
internal class GetGoPayAccountContinuation(
    private val dataSource: GoPayRemoteDataSourceImpl,
    private val customerId: String,
) {
    /**
     * The caller's scope becomes the receiver of runWorker, which runs inside safeApiCall.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<GoPayAccount, ErrorBody> =
        safeApiCall { scope.runWorker() }

    private suspend fun CoroutineScope.runWorker(): ApiResult<GoPayAccount, ErrorBody> {
        // customerId is passed as the whole request URL.
        val response = dataSource.httpClient.get {
            url(customerId)
            installSignedHeaders(
                signatureKey = dataSource.networkSettings.signatureKey(),
            )
            installBearer(dataSource.tokenLocalDataSource.getToken())
        }

        // The body is parsed before the status is checked, so error replies must also fit the
        // ResponseEntity shape.
        val body = response.body<ResponseEntity<GoPayAccountResponse>>()

        return if (response.status.isSuccess()) {
            // On a success status, an empty data list means no linked account rather than an
            // error.
            if (body.data.isEmpty()) {
                ApiResult.success(GoPayAccount.Unlinked)
            } else {
                val first = body.data.first()
                // Only the first entry is used; any later entries are ignored.
                when (GoPayAccountStatus.parse(first.accountStatus)) {
                    // The balance string is parsed as a Long, so "15000" gives 15000 while null or
                    // "15.5" gives 0; missing text fields become empty strings.
                    GoPayAccountStatus.ACTIVE -> ApiResult.success(
                        GoPayAccount.Linked(
                            balance = first.balance?.toLongOrNull() ?: 0L,
                            accountId = first.accountId.orEmpty(),
                            phone = first.phone.orEmpty(),
                            linkedDate = first.linkedDate.orEmpty(),
                        )
                    )
                    // Every status other than ACTIVE is reported as a successful Unlinked result,
                    // not as an error.
                    GoPayAccountStatus.PENDING,
                    GoPayAccountStatus.INACTIVE,
                    GoPayAccountStatus.EXPIRED -> ApiResult.success(GoPayAccount.Unlinked)
                }
            }
        } else {
            // Only the id field of the description is kept, and a missing description yields an
            // empty message.
            val errorMessage = body.responseDesc?.id.orEmpty()
            ApiResult.error(
                code = response.status.value,
                payload = ErrorBody(
                    responseCode = body.responseCode,
                    responseDesc = errorMessage,
                )
            )
        }
    }
}
