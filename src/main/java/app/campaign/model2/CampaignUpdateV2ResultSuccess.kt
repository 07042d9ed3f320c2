/*
 * Pairs a list of campaign updates with a next string that is never null.
 */
package app.campaign.model2

data class CampaignUpdateV2ResultSuccess(
    val campaignUpdates: List<CampaignUpdateV2>,
    val next: String,
) : CampaignUpdateV2Result
