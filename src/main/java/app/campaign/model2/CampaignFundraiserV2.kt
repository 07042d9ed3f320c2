/*
 * An immutable record for one fundraiser, with the campaign id and title, donation count and Long
 * total, and zenlavio name and avatar.
 */
package app.campaign.model2

data class CampaignFundraiserV2(
    val campaignId: String,
    val campaignTitle: String,
    val donationCount: Int,
    val totalDonation: Long,
    val zenlavioName: String,
    val zenlavioAvatarUrl: String
)
