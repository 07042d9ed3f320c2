package app.payment.remote

import app.network.resultmap.toNetworkResultFromBody

class GetPreListedSummaryCoroutine(
    private val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    private val amount: Long
) {
    /**
     * Amount goes to the request unchecked; errors propagate to the caller's safeApiCall.
     */
    suspend operator fun invoke(): NetworkResult<GetCustomSummaryRes> {
        return paymentRemoteDataSourceImpl
            .paymentService
            .getCustomSummary(
                param = amount
            ).toNetworkResultFromBody()
    }
}
