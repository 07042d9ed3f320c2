/*
 * Event asking to load more supported campaigns, carrying a nullable next value.
 */
package app.campaign.ui

data class LoadMoreSupportedCampaignClick(val next: String?) : CampaignUiEvent
