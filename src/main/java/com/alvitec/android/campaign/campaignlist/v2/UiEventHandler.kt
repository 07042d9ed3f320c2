/*
 * Routes each CampaignListUiEvent to the activity. CloseClick finishes it, while retry, campaign
 * click and load more become the matching view-model UiIntent through sendIntent.
 */
package com.alvitec.android.campaign.campaignlist.v2

class UiEventHandler(
    private val activity: CampaignListV2Activity
) : (CampaignListUiEvent) -> Unit {
    override fun invoke(event: CampaignListUiEvent) {
        // Objects are compared with == and the data class with is. An event that matches no branch
        // is ignored, since the when has no else.
        when {
            event == CampaignListUiEvent.CloseClick -> {
                activity.finish()
            }
            event == CampaignListUiEvent.RetryClick -> {
                activity.sendIntent(CampaignListV2ViewModel.UiIntent.Refresh)
            }
            event is CampaignListUiEvent.OnCampaignClick -> {
                activity.sendIntent(
                    CampaignListV2ViewModel.UiIntent.CampaignClick(event.campaignId, event.position)
                )
            }
            event == CampaignListUiEvent.LoadMoreClick -> {
                activity.sendIntent(
                    CampaignListV2ViewModel.UiIntent.LoadMore
                )
            }
        }
    }
}
