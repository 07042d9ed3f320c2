package donation.params

import app.zenlavio.ZenlavioType
import campaign.detail2.DonationFlow
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationSource
import com.alvitec.commonmodel.CampaignType

object StoryDonationParamMapper {
    /**
     * Unlike the campaign-detail path, the image URL and ids are used as given. Only categoryId
     * needs converting to a string.
     */
    @JvmStatic
    fun toDonationParam(
        data: StoryParam.CreateDonationData,
        source: CreateDonationSource,
        campaignType: CampaignType,
        defaultAmount: Long,
        wakafInput: WakafInput,
    ): CreateDonationFragmentParam = CreateDonationFragmentParam(
        source = source,
        campaign = CreateDonationFragmentParam.Campaign(
            type = campaignType,
            id = data.campaignId,
            title = data.campaignTitle,
            imageUrl = data.campaignImageUrl,
            zenlavioId = data.zenlavioId,
            zenlavioName = data.zenlavioName,
        ),
        isOrg = data.organizationType == ZenlavioType.ORGANIZATION,
        campaignCategoryId = data.categoryId.toString(),
        campaignCategoryName = data.categoryName,
        requestUserData = data.requestUserData,
        pickAmountNominal = defaultAmount,
        feePercentage = data.feePercentage,
        wakaf = CreateDonationFragmentParam.Wakaf(
            minAmount = wakafInput.minAmount,
            typeLabel = wakafInput.typeLabel,
            inputFullName = wakafInput.fullName,
            inputEmail = wakafInput.email,
            inputPhoneNumber = wakafInput.phoneNumber,
            onBehalfOf = wakafInput.onBehalfOf,
        ),
    )

    /**
     * The checks run in order, so a campaign that is not open returns END even when it has a wakaf
     * label or category 27. A non-empty wakaf label also wins over zakat. Example: an open
     * campaign with an empty label and categoryId 27 gives ZAKAT_ENABLED.
     */
    @JvmStatic
    fun resolveDonationFlow(param: StoryParam): DonationFlow {
        val p = param.createDonation
        return when {
            !p.isOpenForDonation -> DonationFlow.END
            // The wakaf label is read from the StoryParam itself, not from createDonation.
            param.wakafTypeLabel.isNotEmpty() -> DonationFlow.WAKAF_ENABLED
            // Category 27 is zakat.
            p.categoryId == 27 -> DonationFlow.ZAKAT_ENABLED
            else -> DonationFlow.DONATION_ENABLED
        }
    }
}
