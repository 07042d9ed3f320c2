/*
 * Sends the query as the campaignId argument of the V2 service's getMedicalCampaign and maps the
 * response with toNetworkResultGeniError.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultGeniError

class GetMedicalCampaignV2Continuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val query: String,
){
     suspend operator fun invoke() =
         dataSource.campaignV2Service.getMedicalCampaign(campaignId = query).toNetworkResultGeniError()
}
