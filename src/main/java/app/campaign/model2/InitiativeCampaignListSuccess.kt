package app.campaign.model2

/**
 * Holds a list of campaign details plus a next string that is never null.
 */
data class InitiativeCampaignListSuccess(
    val campaigns: List<InitiativeCampaignDetail>,
    val next: String,
) : InitiativeCampaignListResult
