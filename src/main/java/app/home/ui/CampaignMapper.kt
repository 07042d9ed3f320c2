/*
 * Builds the CampaignDisplay card model from a HomeCampaign by copying its fields across with
 * three conversions. The numeric id becomes a string. The percentage is passed on both unchanged
 * and as the fraction from getDonationFraction(). The integer isFeatured becomes a Boolean.
 */
package app.home.ui

import app.campaign.card.CampaignDisplay
import app.campaign.model2.HomeCampaign

object CampaignMapper {
    /** Maps a home campaign to its card; isUrgent marks the card that leads its row. */
    @JvmStatic
    fun toCampaignModel(campaignItemModel: HomeCampaign, isUrgent: Boolean): CampaignDisplay =
        with(campaignItemModel) {
            // isFeatured counts as true only when it is exactly 1, so 0, 2 or any other value
            // gives false.
            CampaignDisplay(
                id = id.toString(),
                title = title,
                image = image,
                daysRemaining = daysRemaining,
                donationReceived = donationReceived,
                campaignType = campaignType,
                zenlavioType = zenlavioType,
                zenlavio = zenlavio,
                zenlavioIsVerified = zenlavioIsVerified,
                donationPercentageInt = donationPercentage,
                donationPercentageFloat = getDonationFraction(),
                isFeatured = isFeatured == 1,
                isFirstIndex = isUrgent,
                remainingFund = remainingFund,
                isForeverRunning = isForeverRunning,
                campaignTypeId = campaignTypeId,
            )
        }
}
