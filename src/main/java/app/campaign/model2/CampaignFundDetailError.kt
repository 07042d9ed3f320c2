/*
 * Error variant of CampaignFundDetailResult carrying only a message, no code.
 */
package app.campaign.model2

public data class CampaignFundDetailError(
    public val errorMessage: String
) : CampaignFundDetailResult
