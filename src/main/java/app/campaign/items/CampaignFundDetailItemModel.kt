/*
 * Holds the values for a fund detail page item, with amounts as preformatted strings, and derives
 * two fee figures from feePercentage; its type is FUND_DETAIL and its title is that name.
 */
package app.campaign.items

import app.campaign.model2.FundDetailConfigV2

data class CampaignFundDetailItemModel(
    val collectedFund: String,
    val disbursedFund: String,
    val fundraiserFund: String,
    val feePercentage: Float,
    val remainingFund: String,
    val platformFee: String,
    val bankChargeFee: String,
    val shouldShowPlatformFee: Boolean,
    val descriptionConfig: FundDetailConfigV2,
    val disclaimerText: String,
    val campaignRunning: String,
    val expanded: Boolean
) : PageModel {
    override val fundType: ViewType = ViewType.FUND_DETAIL
    override val title = fundType.name
    /**
     * Strictly above 5, so exactly 5 is not high; with feePercentage 7.5 this is true and
     * remainingPercentage is 92.5.
     */
    val bankFeeHigh: Boolean = feePercentage > 5f
    val remainingPercentage: Float = 100 - feePercentage
}
