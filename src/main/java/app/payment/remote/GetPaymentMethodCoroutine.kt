package app.payment.remote

import app.network.resultmap.toNetworkResultFromBody

class GetPaymentMethodCoroutine(
    val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    val methodId: String
) {
    /**
     * Thrown errors are not caught here; PaymentRemoteDataSourceImpl wraps this call in
     * safeApiCall.
     */
    suspend operator fun invoke(): NetworkResult<GetPaymentMethodRes> {
        val response = paymentRemoteDataSourceImpl.paymentService.getPaymentMethod(
            param = methodId
        )
        return response.toNetworkResultFromBody()
    }
}
