/*
 * Failure case of CampaignFundIpdResult, carrying only an error message and no fund data.
 */
package app.campaign.model2

data class CampaignFundIpdError(val errorMessage: String) : CampaignFundIpdResult
