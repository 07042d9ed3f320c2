package app.campaign.model2

/**
 * Reports a failed campaign list result with an integer code and a message.
 */
data class InitiativeCampaignListError(
    val errorCode: Int,
    val errorMessage: String,
) : InitiativeCampaignListResult
