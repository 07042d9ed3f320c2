/*
 * Fetches the user's auto top-up plans with a GET that carries signed headers from the signature
 * key and the stored bearer token. It turns the reply into a success with the plan list or an
 * error.
 */
package topup

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import app.elmelin.WalletErrorResult
import core.entity.ResponseEntity
import core.network.ApiResult
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import topup.entity.response.GetElmeLinPlanResponse

internal suspend fun getElmeLinPlan(
    source: TopUpWalletRemoteDataSourceImpl,
    url: String,
): ApiResult<List<GetElmeLinPlanResponse>, WalletErrorResult> = safeApiCall {
    val httpResponse = source.httpClient.get {
        url(url)
        installSignedHeaders(source.networkSettings.signatureKey())
        installBearer(source.tokenLocalDataSource.getToken())
    }
    // The body is read before the status check because both branches use it: the data on success,
    // and responseCode and responseDesc on failure.
    val entity = httpResponse.body<ResponseEntity<GetElmeLinPlanResponse>>()
    if (httpResponse.status.isSuccess()) {
        ApiResult.success(entity.data)
    } else {
        // A non-success status becomes an error with the HTTP status code. A missing responseDesc
        // or id turns into an empty message.
        ApiResult.error(
            httpResponse.status.value,
            WalletErrorResult(entity.responseCode, entity.responseDesc?.id.orEmpty()),
        )
    }
}
