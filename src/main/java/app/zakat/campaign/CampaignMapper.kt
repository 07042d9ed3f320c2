/*
 * Maps a HomeCampaign into the CampaignDisplay UI model. It copies most fields directly, resolves
 * the campaign and zenlavio types to enum constants by name, and converts the featured flag and
 * the donation percentage.
 */
package app.zakat.campaign

import app.campaign.card.CampaignDisplay
import app.campaign.model2.HomeCampaign
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType

/**
 * isFirstIndex comes from the caller and is passed through unchanged, because this mapper has no
 * view of the list position.
 */
fun HomeCampaign.toUiModel(isFirstIndex: Boolean): CampaignDisplay =
    CampaignDisplay(
        id = this.id.toString(),
        title = this.title,
        image = this.image,
        daysRemaining = this.daysRemaining,
        donationReceived = this.donationReceived,
        // Enum values are matched by name, reading '-' as '_'
        campaignType = CampaignType.values().find {
            // For example, a source name "a-b" is compared as "a_b" against each constant name,
            // ignoring case.
            it.name.equals(
                this.campaignType.name.replace("-", "_"),
                ignoreCase = true
            )
        } ?: CampaignType.REGULAR,
        zenlavioType = ZenlavioType.values().find {
            // Unmatched zenlavio types fall back to UNKNOWN, while unmatched campaign types
            // above become REGULAR.
            it.name.equals(
                this.zenlavioType.name.replace("-", "_"),
                ignoreCase = true
            )
        } ?: ZenlavioType.UNKNOWN,
        zenlavio = this.zenlavio,
        zenlavioIsVerified = this.zenlavioIsVerified,
        donationPercentageInt = this.donationPercentage,
        donationPercentageFloat = this.getDonationFraction(),
        isFeatured = this.isFeatured == 1,
        isFirstIndex = isFirstIndex,
        remainingFund = this.remainingFund,
        isForeverRunning = this.isForeverRunning,
        campaignTypeId = this.campaignTypeId
    )
