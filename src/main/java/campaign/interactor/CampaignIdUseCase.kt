/*
 * Fetches one campaign's detail by passing Param.campaignId to the repository as the slug. A null
 * Param throws IllegalArgumentException from requireNotNull before the repository is called.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import androidx.annotation.Keep
import app.campaign.model2.CampaignDetailV2Result
import app.common.usecase.SuspendInvoker

class CampaignIdUseCase(private val repository: CampaignRepository) :
        SuspendInvoker<CampaignIdUseCase.Param, CampaignDetailV2Result>() {
    override suspend fun execute(params: Param?): CampaignDetailV2Result {
        val campaignIdParam = requireNotNull(params)
        return repository.getCampaignDetail(slug = campaignIdParam.campaignId)
    }

    @Keep
    data class Param(val campaignId: String)
}
