/*
 * Fetches the prelisted campaigns through the owning GetPrelistedCategories' repository and
 * returns its ApiState unchanged.
 */
package campaign.interactor

import app.campaign.Campaign
import app.network.result.ApiState

class PrelistedCampaignContinuation(
    private val owner: GetPrelistedCategories,
) {
    suspend fun invoke(): ApiState<List<Campaign>> {
        return owner.campaignRepository.getPrelistedCampaign()
    }
}
