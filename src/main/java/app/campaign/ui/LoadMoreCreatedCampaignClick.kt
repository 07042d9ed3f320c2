/*
 * A CampaignUiEvent carrying one nullable String, next, with data-class equality and copy.
 */
package app.campaign.ui

data class LoadMoreCreatedCampaignClick(
    val next: String?
) : CampaignUiEvent
