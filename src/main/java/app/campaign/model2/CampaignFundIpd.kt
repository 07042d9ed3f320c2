/*
 * Carries the success case of CampaignFundIpdResult: disbursement, remaining fund, donation totals
 * and fees, with money held as Long and counts as Int.
 */
package app.campaign.model2

data class CampaignFundIpd(
    val campaignCategoryId: Int,
    val disbursedFund: Long,
    val disbursedCount: Int,
    val remainingFund: Long,
    val disclaimerText: String,
    val donationCount: Int,
    val donorCount: Int,
    val donationAmount: Long,
    val donationNetAmount: Long,
    val platformFee: Long,
    val bankChargeFee: Long,
    val thirdPartyFee: Long
) : CampaignFundIpdResult
