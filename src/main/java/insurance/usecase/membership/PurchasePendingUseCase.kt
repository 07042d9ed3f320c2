/*
 * Fetches the pending purchase for a campaign, passing the campaign id from Params to the
 * repository.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.PurchasePending

class PurchasePendingUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<PurchasePending, PurchasePendingUseCase.Params>() {

    data class Params(val campaignId: String)

    /**
     * requireNotNull throws IllegalArgumentException on null params, so the repository is never
     * called without an id.
     */
    override suspend fun build(params: Params?): ApiState<PurchasePending> =
        repository.getPurchasePending(requireNotNull(params).campaignId)

}
