/*
 * Fetches campaign updates through the interactor's repository for the campaign id and next cursor
 * in params; a null params makes the !! throw before any call.
 */
package campaign.interactor

import app.campaign.model2.CampaignUpdate
import app.network.result.ApiState

class CampaignUpdatesFetch(
    private val interactor: CampaignPageInteractor,
    private val params: CampaignPageInteractor.Params?
) {
    suspend operator fun invoke(): ApiState<List<CampaignUpdate>> {
        return with(interactor) { campaignRepository.getCampaignUpdates(params!!.campaignId, params.next) }
    }
}
