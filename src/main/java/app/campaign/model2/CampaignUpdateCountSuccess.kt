/*
 * Update count plus lastUpdate as a Long, for getCampaignUpdateCount.
 */
package app.campaign.model2

data class CampaignUpdateCountSuccess(val count: Int, val lastUpdate: Long) : CampaignUpdateCountResult
