/*
 * Posts the calculate parameters as JSON with signed headers and the bearer token. It maps each
 * returned quote to a PaymentQuote tied to one payment method, or returns the HTTP status with the
 * reply's error code.
 */
package topup

import app.apicall.installBearer
import app.apicall.installSignedHeaders
import app.apicall.safeApiCall
import app.elmelin.PaymentMethod
import app.elmelin.PaymentQuote
import app.elmelin.WalletErrorResult
import core.entity.ResponseEntity
import core.network.ApiResult
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import topup.entity.response.ElmeLinCalculateAmountResponse
import wallet.topup.request.ElmeLinCalculateAmountParam

/**
 * One quote per payment method: the base amount, the bank fee and the total; the method's variable
 * fee goes to minAmount and its fixed fee to maxAmount, as GetDisplayElmeLinAdminFee reads them.
 */
internal suspend fun postElmeLinCalculateAmount(
    source: TopUpWalletRemoteDataSourceImpl,
    url: String,
    body: ElmeLinCalculateAmountParam,
): ApiResult<List<PaymentQuote>, WalletErrorResult> = safeApiCall {
    val httpResponse = source.httpClient.post {
        url(url)
        // The JSON content type is set before the body so that body is sent as JSON.
        contentType(ContentType.Application.Json)
        setBody(body)
        installSignedHeaders(source.networkSettings.signatureKey())
        installBearer(source.tokenLocalDataSource.getToken())
    }
    val entity = httpResponse.body<ResponseEntity<ElmeLinCalculateAmountResponse>>()
    if (httpResponse.status.isSuccess()) {
        // Every missing number becomes 0.0, a missing id becomes 0 and missing text becomes empty.
        // As a result, a quote with no paymentMethod still yields a PaymentMethod with id 0 and an
        // empty name.
        ApiResult.success(entity.data.map { quote ->
            val method = quote.paymentMethod
            PaymentQuote(
                amount = quote.baseAmount ?: 0.0,
                fee = quote.bankFee ?: 0.0,
                tax = quote.totalAmount ?: 0.0,
                paymentMethod = PaymentMethod(
                    id = method?.id ?: 0,
                    name = method?.name.orEmpty(),
                    type = method?.type.orEmpty(),
                    category = method?.category.orEmpty(),
                    minAmount = method?.feeVariable ?: 0.0,
                    maxAmount = method?.feeFixed ?: 0.0,
                    image = method?.image.orEmpty(),
                ),
            )
        })
    } else {
        // On failure the list is dropped and the HTTP status goes out with the reply's
        // responseCode and the description id, or an empty string if the id is missing.
        ApiResult.error(
            httpResponse.status.value,
            WalletErrorResult(entity.responseCode, entity.responseDesc?.id.orEmpty()),
        )
    }
}
