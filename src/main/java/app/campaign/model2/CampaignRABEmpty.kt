/*
 * Data-free case of CampaignRABResult, beside the CampaignRABV2Success cases.
 */
package app.campaign.model2

object CampaignRABEmpty : CampaignRABResult
