/*
 * Describes one initiative campaign, joining its donation figures, status, category and badges
 * with a donation type.
 */
package app.campaign.model2

data class InitiativeCampaignDetail(
    val id: Long,
    val title: String,
    val permalink: String,
    val shortUrl: String,
    val shortDescription: String,
    val description: String,
    val images: List<String>,
    val donationTarget: Long,
    val donationPercentage: Float,
    val finalDonationAmount: Long,
    val campaignStatus: CampaignStatus,
    val zenlavio: CampaignDetail.Zenlavio,
    val category: Category2?,
    val badges: List<CampaignDetail.Badge>,
    val campaignDetailTypes: DonationType2,
    val created: Long,
    val displayOrder: Int,
    val remainingFund: Long,
) {

    data class CampaignStatus(
        val id: Long,
        val name: String,
    )

    /**
     * Set once at construction and true only for a DonationType2.PoolOfFund type; as a body
     * property it is left out of equals and toString, while copy recomputes it from the new type.
     */
    val hasCampaignType: Boolean = campaignDetailTypes is DonationType2.PoolOfFund

}
