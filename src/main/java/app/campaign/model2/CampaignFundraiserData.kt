/*
 * A CampaignFundraiserResult variant that carries the fundraiser list together with a nextToken
 * string.
 */
package app.campaign.model2

data class CampaignFundraiserData(
    val fundraisers: List<CampaignFundraiserV2>,
    val nextToken: String
) : CampaignFundraiserResult
