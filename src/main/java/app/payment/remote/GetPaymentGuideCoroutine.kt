/*
 * Fetches a payment guide through the remote payment API, sending guideId as shortBankName and
 * turning the response body into a NetworkResult.
 */
package app.payment.remote

import com.alvitec.android.payment.service.data.entity.PaymentGuideEntity
import com.alvitec.common.entities.NetworkResult
import app.network.resultmap.toNetworkResultFromBody

class GetPaymentGuideCoroutine(
    val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    val guideId: String
) {
    /**
     * Each invoke sends a new request; nothing is cached between calls.
     */
    suspend operator fun invoke(): NetworkResult<PaymentGuideEntity> {
        return paymentRemoteDataSourceImpl
            .paymentService
            .getPaymentGuide(
                shortBankName = guideId
            ).toNetworkResultFromBody()
    }
}
