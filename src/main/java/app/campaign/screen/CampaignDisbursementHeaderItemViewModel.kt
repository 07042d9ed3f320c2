/*
 * Holds the disbursement summary figures, fee strings and fund-detail settings shown as one header
 * row. The data class generates equality, and getText returns a fixed constant.
 */
package app.campaign.screen

import app.ui.actions.TextProvider
import app.campaign.model2.FundDetailConfig

data class CampaignDisbursementHeaderItemViewModel(
    val campaignCategoryId: Int,
    val disburseFund: String,
    val disburseCount: String,
    val remainingFund: String,
    val disclaimerText: String,
    val donationCount: String,
    val donorCount: String,
    val donationAmount: String,
    val donationNetAmount: String,
    val platformFee: String,
    val bankChargeFee: String,
    val thirdPartyFee: String,
    val fundDetailConfig: FundDetailConfig,
    val isEnableSubscriptionFee: Boolean
) : TextProvider {
    /**
     * Every header reports the same text whatever its figures, so this value cannot tell two
     * headers apart.
     */
    override fun getText(): String = DISBURSEMENT_HEADER

    companion object {
        private const val DISBURSEMENT_HEADER = "disbursement-header"
    }
}
