package app.home.ui

import app.campaign.card.CampaignDisplay
import app.campaign.model2.HomeCampaign
import app.campaign.type.ZenlavioType
import com.alvitec.commonmodel.CampaignType

fun HomeCampaign.toCampaignModel(showShadow: Boolean): CampaignDisplay {
    return CampaignDisplay(
        id = id.toString(),
        title = title,
        imageUrl = image,
        daysLeft = daysRemaining,
        donationReceived = donationReceived,
        campaignType = CampaignType.values()
            .firstOrNull { it.name.equals(campaignType.name.replace("-", "_"), ignoreCase = true) }
            ?: CampaignType.REGULAR,
        zenlavioType = ZenlavioType.values()
            .firstOrNull { it.name.equals(zenlavioType.name.replace("-", "_"), ignoreCase = true) }
            ?: ZenlavioType.UNKNOWN,
        zenlavio = zenlavio,
        zenlavioIsVerified = zenlavioIsVerified,
        donationPercentage = donationPercentage,
        donationFraction = getDonationFraction(),
        isFeatured = isFeatured == 1,
        showShadow = showShadow,
        remainingFund = remainingFund,
        isForeverRunning = isForeverRunning,
        campaignTypes = campaignTypes
    )
}
