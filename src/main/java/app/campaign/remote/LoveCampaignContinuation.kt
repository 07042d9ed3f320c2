/*
 * Calls addToLovelist for one campaign whose id is fixed at construction. Each invoke builds a
 * fresh LovelistCampaignRequest from that id and maps the response with toNetworkResultFromBody
 * into a NetworkResult of LoveCampaignEntity.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultFromBody
import com.alvitec.android.campaign.service.data.CampaignService
import com.alvitec.android.campaign.service.data.entity.LoveCampaignEntity
import com.alvitec.common.entities.NetworkResult

class LoveCampaignContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val campaignId:Int
) {
    suspend operator fun invoke(): NetworkResult<LoveCampaignEntity> {
        val request = CampaignService.LovelistCampaignRequest(campaignId)
        return dataSource.campaignService.addToLovelist(request).toNetworkResultFromBody()
    }
}
