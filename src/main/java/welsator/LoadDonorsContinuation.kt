/*
 * Sends the mapped donor section display, then picks a loader by campaign type to fill it in.
 */
package welsator

import com.alvitec.commonmodel.CampaignType
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun GetWelsaTorData.loadDonors(
    collector: ProducerScope<CampaignUpdate>,
    params: CampaignQuery.GetDonorList
) {
    collector.send(
        CampaignUpdate.UpdateDonorsV2Display(
            campaignDetailDisplayMapper
                .mapDonors(
                    campaignType = params.campaignType,
                    detailType = params.campaignDetailType,
                    shouldShowAll = params.isRepaymentCampaign
                )
        )
    )

    // LOAN uses loadContributors; BARANG, P2P, ESAF and INVESTMENT use loadDonorList; any other
    // type gets only the initial display.
    when (params.campaignType) {
        CampaignType.LOAN -> loadContributors(collector, params)
        CampaignType.BARANG,
        CampaignType.P2P,
        CampaignType.ESAF,
        CampaignType.INVESTMENT -> loadDonorList(collector, params)
        else -> {}
    }
}
