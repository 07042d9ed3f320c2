/*
 * Exposes the repository's supporter list for one initiative as a suspending use case.
 * invoke(initiativeId) wraps the id in a Param and delegates to execute, so both paths share the
 * null check and the single repository call.
 */
package campaign.interactor

import app.campaign.model2.InitiativeSupportersResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GuardedCampaignValue(
    val campaignRepository: CampaignRepository
) : SuspendInvoker<GuardedCampaignValue.Param, InitiativeSupportersResult>() {

    /**
     * Reads the supporters of one initiative; null params throw IllegalArgumentException.
     */
    override suspend fun execute(params: Param?): InitiativeSupportersResult {
        val param = requireNotNull(params)
        return campaignRepository.getInitiativeSupporter(param.initiativeId)
    }

    suspend operator fun invoke(initiativeId: Int): InitiativeSupportersResult = execute(Param(initiativeId))

    data class Param(val initiativeId: Int)
}
