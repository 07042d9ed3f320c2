/*
 * A CampaignUiEvent carrying the id of a clicked supported campaign.
 */
package app.campaign.ui

data class OnSupportedCampaignClick(
    val campaignId: String
): CampaignUiEvent {

}
