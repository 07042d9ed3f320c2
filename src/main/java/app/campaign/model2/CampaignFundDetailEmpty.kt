/*
 * Data-free case of CampaignFundDetailResult, which makes it a CampaignFundResult as well.
 */
package app.campaign.model2

object CampaignFundDetailEmpty : CampaignFundDetailResult
