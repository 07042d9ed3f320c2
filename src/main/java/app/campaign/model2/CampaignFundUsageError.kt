/*
 * Failure case of CampaignFundUsageResult, holding just a message string.
 */
package app.campaign.model2

data class CampaignFundUsageError(val message: String) : CampaignFundUsageResult
