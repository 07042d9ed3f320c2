/*
 * Fetches the badge state for one initiative id from CampaignRepository. It can be reached through
 * execute or through the Int-taking invoke.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import app.campaign.model2.BadgesState

class GetDefaultInitiativeInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetDefaultInitiativeInteractor.Param, BadgesState>() {

    override suspend fun execute(params: Param?): BadgesState {
        // initiativeId is a non-null Int, so only a null params fails. It throws
        // IllegalArgumentException.
        val initiativeId = requireNotNull(params?.initiativeId)
        return campaignRepository.getInitiativeBadge(initiativeId)
    }

    suspend operator fun invoke(initiativeId: Int): BadgesState = execute(Param(initiativeId))

    /**
     * Param() defaults to id 0, and that value is sent to the repository like any other.
     */
    data class Param(val initiativeId: Int = 0)
}
