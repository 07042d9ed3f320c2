/*
 * The failure form of CampaignFundraiserResult, which carries only a message string.
 */
package app.campaign.model2

data class CampaignFundraiserError(val message: String) : CampaignFundraiserResult
