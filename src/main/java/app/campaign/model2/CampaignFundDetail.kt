/*
 * Fund figures as a CampaignFundDetailResult variant: collected, disbursed and remaining amounts,
 * two fees, an Islamic flag and disclaimer text.
 */
package app.campaign.model2

public data class CampaignFundDetail(
    public val collectedFund: Long,
    public val disbursedFund: Long,
    public val remainingFund: Long,
    public val platformFee: Long,
    public val bankChargeFee: Long,
    public val isIslamicCampaign: Boolean,
    public val disclaimerText: String
) : CampaignFundDetailResult
