/*
 * A successful CampaignFundUsageResult that holds the fund usages together with disclaimer text.
 */
package app.campaign.model2

data class CampaignFundUsageSuccess(
    val fundUsages: List<FundUsage>,
    val disclaimerText: String
) : CampaignFundUsageResult
