/*
 * Reports whether one campaign is in the love list by reading the list from GetCampaignFlag's
 * repository and searching it for the id.
 */
package campaign.interactor

import app.network.result.ApiState

class IsCampaignLovedSuspend(
    private val interactor: GetCampaignFlag,
    private val params: GetCampaignFlag.CampaignIdParams?
) {

    suspend operator fun invoke(): ApiState<Boolean> = run {
        val campaignIds = interactor.campaignRepository.getLoveListSlice()
        // Error and empty states are returned as received.
        when (campaignIds) {
            is ApiState.SuccessState.DataState -> {
                // The id is parsed with toInt, so a non-numeric id throws NumberFormatException.
                // With an empty list the lambda never runs, so null params then yield false
                // instead of throwing.
                val isLoved = campaignIds.data.firstOrNull { lovedCampaignId -> lovedCampaignId == params!!.campaignId.toInt() }
                return@run ApiState.SuccessState.DataState(isLoved != null, "")
            }
            is ApiState.ErrorState -> campaignIds
            is ApiState.SuccessState.EmptyState -> campaignIds
        }
    }
}
