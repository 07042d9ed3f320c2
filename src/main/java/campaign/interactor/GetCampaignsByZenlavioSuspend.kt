/*
 * Fetches campaigns for a zenlavio id through the repository exposed by a GetZenlavioCampaigns
 * instance, passing next through.
 */
package campaign.interactor

import app.campaign.Campaign
import app.network.result.ApiState

class GetCampaignsByZenlavioSuspend(
    private val interactor: GetZenlavioCampaigns,
    private val params: GetZenlavioCampaigns.Params?
) {

    suspend operator fun invoke(): ApiState<List<Campaign>> = run {
        // Null params throw NullPointerException.
        return@run interactor.campaignRepository.getCampaignsByZenlavio(params!!.zenlavioId, params.next)
    }
}
