/*
 * Converts two campaign source models into the shared CampaignDisplay card model: a search result
 * document and a home campaign. The search mapping formats both money amounts through
 * Formats.formatCurrency and resolves the type string into a ZenlavioType constant. The home
 * mapping passes most fields through unchanged and turns an integer featured flag into a Boolean.
 */
package search.ui2

import app.campaign.card.CampaignDisplay
import app.zenlavio.ZenlavioType
import app.format.Formats
import app.campaign.model2.HomeCampaign
import search.model.Search

fun Search.SearchCampaignResults.CampaignDocument.toCampaignItem(
    isFirstIndex: Boolean,
): CampaignDisplay {
    val remainingFundText = Formats.formatCurrency(remainingFund)
    val donationReceivedText = Formats.formatCurrency(donationReceived)
    // The percentage is kept both as an Int and as a Float; when the source is a floating type,
    // toInt truncates toward zero, so 99.9 gives 99 while the Float keeps 99.9.
    val donationPercentageInt = donationPercentage.toInt()
    val donationPercentageFloat = donationPercentage.toFloat()
    return CampaignDisplay(
        id = id.toString(),
        title = title,
        image = image,
        daysRemaining = daysRemaining,
        donationReceived = donationReceivedText,
        campaignType = campaignType,
        zenlavioType = ZenlavioType.values().firstOrNull {
            // Enum constant names use underscores, so a hyphenated string such as "a-b" is matched
            // against A_B. The comparison is case-sensitive, and a null or unmatched string falls
            // back to UNKNOWN.
            it.name == zenlavioType?.replace("-", "_")
        } ?: ZenlavioType.UNKNOWN,
        zenlavio = zenlavio,
        zenlavioIsVerified = zenlavioIsVerified,
        donationPercentageInt = donationPercentageInt,
        donationPercentageFloat = donationPercentageFloat,
        isFeatured = isFeatured,
        isFirstIndex = isFirstIndex,
        remainingFund = remainingFundText,
        isForeverRunning = isForeverRunning,
        campaignTypeId = campaignTypeId,
    )
}

/**
 * isFirstIndex is fixed to false here, while the search mapping takes it from the caller.
 * isFeatured is true only for the value 1, so 0 or 2 both give false.
 */
fun HomeCampaign.toCampaignItem(): CampaignDisplay {
    return CampaignDisplay(
        id = id.toString(),
        image = image,
        title = title,
        daysRemaining = daysRemaining,
        donationReceived = donationReceived,
        campaignType = campaignType,
        zenlavioType = zenlavioType,
        zenlavio = zenlavio,
        zenlavioIsVerified = zenlavioIsVerified,
        donationPercentageInt = donationPercentage,
        donationPercentageFloat = donationPercentage.toFloat(),
        isFeatured = isFeatured == 1,
        isFirstIndex = false,
        remainingFund = remainingFund,
        isForeverRunning = isForeverRunning,
        campaignTypeId = campaignTypeId,
    )
}
