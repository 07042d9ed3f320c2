package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker
import app.campaign.model2.HomeCampaign

class GetDefaultInitiativeInteractor(private val campaignRepository: CampaignRepository) : SuspendInvoker<GetDefaultInitiativeInteractor.Param>() {

    override suspend fun execute(params: Param?): List<HomeCampaign> {
        // Only null params fail, with IllegalArgumentException. Param() sends the default
        // initiativeId of 0.
        val initiativeId = requireNotNull(params?.initiativeId)
        return campaignRepository.getDefaultInitiative(initiativeId)
    }

    data class Param(val initiativeId: Int = 0)
}
