/*
 * Requests payment methods from the remote payment API, sending methodId as flags, and turns the
 * response body into a NetworkResult.
 */
package app.payment.remote

import com.alvitec.android.payment.service.data.entity.PaymentMethodEntity
import com.alvitec.common.entities.NetworkResult
import app.network.resultmap.toNetworkResultFromBody

class GetPaymentMethodCoroutine(
    val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    val methodId: String
) {
    suspend operator fun invoke(): NetworkResult<PaymentMethodEntity> {
        // The suspended request finishes before toNetworkResultFromBody converts its body.
        val response = paymentRemoteDataSourceImpl.paymentService.getPaymentMethods(
            flags = methodId
        )
        return response.toNetworkResultFromBody()
    }
}
