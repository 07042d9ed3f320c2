/*
 * Calls removeFromLovelist for one campaign whose id is fixed at construction. Each invoke wraps
 * that id in a new UnlovelistCampaignRequest and maps the response with toNetworkResultFromBody
 * into a NetworkResult of UnloveCampaignEntity.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultFromBody
import com.alvitec.android.campaign.service.data.CampaignService
import com.alvitec.android.campaign.service.data.entity.UnloveCampaignEntity
import com.alvitec.common.entities.NetworkResult

class UnloveCampaignContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val campaignId: Int
) {
    suspend operator fun invoke(): NetworkResult<UnloveCampaignEntity> {
        val request = CampaignService.UnlovelistCampaignRequest(
            campaignId
        )
        return dataSource.campaignService.removeFromLovelist(request)
            .toNetworkResultFromBody()
    }
}
