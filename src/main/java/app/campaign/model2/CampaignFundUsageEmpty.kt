/*
 * Data-free case of CampaignFundUsageResult, held as one shared object.
 */
package app.campaign.model2

object CampaignFundUsageEmpty : CampaignFundUsageResult
