/*
 * Creates a plan by sending the request body as a signed, bearer-authenticated JSON POST, with the
 * call run inside safeApiCall, and maps the reply into an ApiResult. A 2xx status yields a
 * CreateElmeLinPlan built from the first item of the response data. Any other status yields an
 * error carrying the HTTP status code and the response's code and description.
 */
package topup

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import app.elmelin.CreateElmeLinPlan
import app.elmelin.WalletErrorResult
import core.network.ApiResult
import core.entity.ResponseEntity
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import topup.entity.response.CreateElmeLinPlanResponse
import wallet.topup.request.CreateElmeLinPlanRequest

internal suspend fun postCreateElmeLinPlan(
    source: TopUpWalletRemoteDataSourceImpl,
    url: String,
    body: CreateElmeLinPlanRequest?,
): ApiResult<CreateElmeLinPlan, WalletErrorResult> = safeApiCall {
    val httpResponse = source.httpClient.post {
        url(url)
        contentType(ContentType.Application.Json)
        setBody(body)
        installSignedHeaders(source.networkSettings.signatureKey())
        installBearer(source.tokenLocalDataSource.getToken())
    }

    // The envelope is decoded before the status is checked, so error replies must also parse as
    // ResponseEntity for the error branch to be reached.
    val entity = httpResponse.body<ResponseEntity<CreateElmeLinPlanResponse>>()

    if (httpResponse.status.isSuccess()) {
        // Only the first element of data is used, and first() throws if the list is empty.
        val body = entity.data.first()
        // Each null field becomes an empty string, so callers never receive nulls here.
        ApiResult.success(
            CreateElmeLinPlan(
                id = body.id.orEmpty(),
                status = body.status.orEmpty(),
                activationLinkUrl = body.activationLinkUrl.orEmpty(),
                planReferenceId = body.planReferenceId.orEmpty(),
            )
        )
    } else {
        // Becomes an empty string when responseDesc or its id is null.
        val errorDesc = entity.responseDesc?.id.orEmpty()
        ApiResult.error(
            httpResponse.status.value,
            WalletErrorResult(entity.responseCode, errorDesc),
        )
    }
}
