/*
 * Event carrying the description text whose full version is requested.
 */
package app.campaign.ui

data class OnMoreDescriptionClick(val description: String) : CampaignUiEvent
