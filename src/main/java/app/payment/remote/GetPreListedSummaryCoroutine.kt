/*
 * Loads a pre-listed summary from the remote payment API, sending amount as campaignId, and
 * converts the response body into a NetworkResult.
 */
package app.payment.remote

import com.alvitec.android.payment.service.data.entity.PreListedSummaryEntity
import com.alvitec.common.entities.NetworkResult
import app.network.resultmap.toNetworkResultFromBody

/**
 * Both properties are private, so the data source and amount are used only inside invoke.
 */
class GetPreListedSummaryCoroutine(
    private val paymentRemoteDataSourceImpl: PaymentRemoteDataSourceImpl,
    private val amount: Long
) {
    suspend operator fun invoke(): NetworkResult<PreListedSummaryEntity> {
        return paymentRemoteDataSourceImpl
            .paymentService
            .getCustomSummary(
                campaignId = amount
            ).toNetworkResultFromBody()
    }
}
