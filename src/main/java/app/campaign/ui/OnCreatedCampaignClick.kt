/*
 * Event for opening a created campaign, identified by its id string.
 */
package app.campaign.ui

data class OnCreatedCampaignClick(val campaignId: String) : CampaignUiEvent
