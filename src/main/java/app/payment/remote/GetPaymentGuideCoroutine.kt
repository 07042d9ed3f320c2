package app.payment.remote

import app.network.resultmap.toNetworkResultFromBody

class GetPaymentGuideCoroutine(
    val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    val guideId: String
) {
    /**
     * Thrown errors are not caught here; PaymentRemoteDataSourceImpl wraps this call in
     * safeApiCall.
     */
    suspend operator fun invoke(): NetworkResult<GetPaymentGuideListRes> {
        return paymentRemoteDataSourceImpl
            .paymentService
            .getPaymentGuide(
                param = guideId
            ).toNetworkResultFromBody()
    }
}
