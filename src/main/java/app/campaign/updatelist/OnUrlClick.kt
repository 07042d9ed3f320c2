/*
 * Wraps a URL string as a CampaignDetailAction value.
 */
package app.campaign.updatelist

data class OnUrlClick(val urlLink: String): CampaignDetailAction
