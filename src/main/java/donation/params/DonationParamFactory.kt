/*
 * Maps a loaded CampaignDetail, together with a caller-chosen source, campaign type, default
 * amount and wakaf input, into the CreateDonationFragmentParam that opens the donation form.
 * StoryDonationParamMapper builds the same param from story data instead. The two paths differ
 * mainly in how ids and the image URL are converted.
 */
package donation.params

import app.campaign.model2.CampaignDetail
import app.collections3.CollectionsKt2
import app.zenlavio.ZenlavioType
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.commonmodel.CampaignType

/**
 * pickAmountNominal takes defaultAmount unchanged, so a zero default reaches the form as zero. The
 * campaign's feePercentage is passed through without any range check, and each call returns a new
 * param object.
 */
object DonationParamFactory {
    /**
     * Ids are turned into strings for the fragment param. Only the ORGANIZATION zenlavio type
     * counts as an organization. The image URL goes through toImageUrl, and the wakaf fields are
     * copied one by one from wakafInput.
     */
    @JvmStatic
    fun fromCampaignDetail(
        campaign: CampaignDetail,
        source: CreateDonationSource,
        campaignType: CampaignType,
        defaultAmount: Long,
        wakafInput: WakafInput,
    ): CreateDonationFragmentParam = CreateDonationFragmentParam(
        source = source,
        campaign = CreateDonationFragmentParam.Campaign(
            type = campaignType,
            id = campaign.id.toString(),
            title = campaign.title,
            imageUrl = CollectionsKt2.toImageUrl(campaign.imageUrl),
            zenlavioId = campaign.zenlavio.id.toString(),
            zenlavioName = campaign.zenlavio.name,
        ),
        isOrg = campaign.zenlavio.zenlavioType == ZenlavioType.ORGANIZATION,
        campaignCategoryId = campaign.category.id.toString(),
        campaignCategoryName = campaign.category.name,
        requestUserData = campaign.isRequiredUserData,
        pickAmountNominal = defaultAmount,
        feePercentage = campaign.feePercentage,
        wakaf = CreateDonationFragmentParam.Wakaf(
            minAmount = wakafInput.minAmount,
            typeLabel = wakafInput.typeLabel,
            inputFullName = wakafInput.fullName,
            inputEmail = wakafInput.email,
            inputPhoneNumber = wakafInput.phoneNumber,
            onBehalfOf = wakafInput.onBehalfOf,
        ),
    )
}
