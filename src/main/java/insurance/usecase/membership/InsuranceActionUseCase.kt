/*
 * Each execute call fetches the membership summary from the repository and returns it as the
 * RewardResult.
 */
package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import app.reward.RewardResult

class InsuranceActionUseCase(private val repository: InsuranceRepository) : SuspendInvoker<Any, RewardResult>() {

    data class Params(val actionId: String, val isBadgeOff: Boolean)

    override suspend fun execute(params: Any?) =
        repository.getMembershipSummary()
}
