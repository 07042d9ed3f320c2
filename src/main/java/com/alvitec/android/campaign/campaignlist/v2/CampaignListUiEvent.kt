/*
 * User actions the list screen reports upward, for UiEventHandler to act on.
 */
package com.alvitec.android.campaign.campaignlist.v2

sealed interface CampaignListUiEvent {
    object CloseClick : CampaignListUiEvent
    data class OnCampaignClick(val campaignId: String, val position: Int) : CampaignListUiEvent
    object LoadMoreClick : CampaignListUiEvent
    object RetryClick : CampaignListUiEvent
}
