/*
 * Stops a plan by sending the request body as a signed, bearer-authenticated JSON PUT inside
 * safeApiCall. A 2xx status gives success with no payload. Any other status gives an error built
 * from the HTTP status code, the response code and the description id.
 */
package topup

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import app.elmelin.WalletErrorResult
import core.network.ApiResult
import core.entity.ResponseEntity
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import wallet.topup.request.ElmeLinStopPlanRequest

internal suspend fun stopElmeLinPlan(
    source: TopUpWalletRemoteDataSourceImpl,
    url: String,
    body: ElmeLinStopPlanRequest?,
): ApiResult<Unit, WalletErrorResult> = safeApiCall {
    val httpResponse = source.httpClient.put {
        url(url)
        contentType(ContentType.Application.Json)
        installSignedHeaders(source.networkSettings.signatureKey())
        installBearer(source.tokenLocalDataSource.getToken())
        setBody(body)
    }

    // The envelope is decoded on every status; its data is never read, and only the error branch
    // uses responseCode and responseDesc.
    val entity = httpResponse.body<ResponseEntity<String>>()

    if (httpResponse.status.isSuccess()) {
        ApiResult.success(Unit)
    } else {
        // Becomes an empty string when responseDesc or its id is null.
        val errorDesc = entity.responseDesc?.id.orEmpty()
        ApiResult.error(
            httpResponse.status.value,
            WalletErrorResult(entity.responseCode, errorDesc),
        )
    }
}
