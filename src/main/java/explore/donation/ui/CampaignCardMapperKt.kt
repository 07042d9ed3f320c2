package explore.donation.ui

import app.campaign.model2.HomeCampaign
import app.zenlavio.ZenlavioType
import app.campaign.card.CampaignDisplay
import com.alvitec.commonmodel.CampaignType

// Enum names use underscores where the incoming names use hyphens; the match ignores case.
fun HomeCampaign.toCampaignCard(showSawetDivider: Boolean): CampaignDisplay =
    CampaignDisplay(
        id = id.toString(),
        title = title,
        image = image,
        daysRemaining = daysRemaining,
        donationReceived = donationReceived,
        campaignType = campaignType.name.replace("-", "_").let { name ->
            CampaignType::class.java.enumConstants.firstOrNull { it.name.equals(name, ignoreCase = true) }
        } ?: CampaignType.REGULAR,
        zenlavioType = zenlavioType.name.replace("-", "_").let { name ->
            ZenlavioType::class.java.enumConstants.firstOrNull { it.name.equals(name, ignoreCase = true) }
        } ?: ZenlavioType.UNKNOWN,
        zenlavio = zenlavio,
        zenlavioIsVerified = zenlavioIsVerified,
        donationPercentageInt = donationPercentage,
        donationPercentageFloat = getDonationFraction(),
        isFeatured = isFeatured == 1,
        isFirstIndex = showSawetDivider,
        remainingFund = remainingFund,
        isForeverRunning = isForeverRunning,
        campaignTypeId = campaignTypeId,
    )
