/*
 * Flattens a Campaign into the display strings and flags that a campaign card needs, through
 * fromCampaign. That factory leaves isLiked and isSeeMore at their false defaults.
 */
package app.campaign.model

import app.campaign.Campaign
import app.common.usecase.ZenlavioInfoItem
import app.format.formatCurrency
import kotlin.math.min

data class CampaignItemViewModel(
    val campaignId: String,
    val title: String,
    val zenlavioName: String,
    val isVerifiedZenlavio: Boolean,
    val receivedDonation: String,
    val donationProgressPercentage: Int,
    val isLiked: Boolean = false,
    val remainingDays: String,
    val imageUrl: String,
    val isOrganization: Boolean,
    val isForeverRunning: Boolean,
    val isOpenGoal: Boolean,
    val isSeeMore: Boolean = false,
) : ZenlavioInfoItem {
    companion object {
        fun fromCampaign(campaign: Campaign): CampaignItemViewModel {
            // Converts the fraction to a whole percent, truncated and capped: 0.456 gives 45,
            // while 1.3 gives 130, which is capped to 100.
            val percentage = min((campaign.donationPercentage * 100).toInt(), 100)
            // The verified flag is true whenever the badge string is non-empty. The id, amount and
            // day count are turned into strings here, so the card only has to display them.
            return CampaignItemViewModel(
                campaignId = campaign.id.toString(),
                isVerifiedZenlavio = campaign.zenlavioBadge.isNotEmpty(),
                zenlavioName = campaign.zenlavio,
                receivedDonation = campaign.donationReceived.formatCurrency(),
                donationProgressPercentage = percentage,
                remainingDays = campaign.daysRemaining.toString(),
                imageUrl = campaign.image,
                isOrganization = campaign.isOrganization,
                isForeverRunning = campaign.isForeverRunning,
                isOpenGoal = campaign.isOpenGoal,
                title = campaign.title
            )
        }
    }
}
