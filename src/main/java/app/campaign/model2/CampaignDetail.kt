package app.campaign.model2

import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType

/**
 * A campaign's detail page data, built from CampaignDetailV2Entity by toCampaignDetail.
 * Amounts are in rupiah; percentage is 0-100 and always 100 for open-goal campaigns.
 */
data class CampaignDetail(
    val id: Long,
    val title: String,
    val permalink: String,
    val shortUrl: String,
    val shortDescription: String,
    val description: String,
    val images: List<String>,
    val multimedia: List<Item>,
    val isForeverRunning: Boolean,
    val isOpenGoal: Boolean,
    val isOpenForDonation: Boolean,
    val isVerified: Boolean,
    val isRabExist: Boolean,
    val donationReceived: Long,
    val donationCount: Int,
    val target: Long,
    val percentage: Int,
    val campaignStart: Long,
    val campaignEnd: Long,
    val campaignLastUpdate: Long,
    val daysRemaining: Int,
    val zenlavio: Zenlavio,
    val category: CampaignCategory,
    val partner: CampaignPartner?,
    val parentCampaign: ParentCampaign,
    val isRequiredUserData: Boolean,
    val badges: List<Badge>,
    val feePercentage: Float,
    val donationType: DonationType2,
    val campaignStatus: CampaignStatus?,
    val campaignTypes: List<CampaignType>,
    val sharedable: Boolean,
    val hasMedicalDetail: Boolean = false,
) : CampaignDetailV2Result {

    /** The first image, or "" when the campaign has none. */
    val imageUrl: String get() = images.firstOrNull().orEmpty()

    val isClosed: Boolean get() = !isOpenForDonation

    /** Any donation type other than Regular. */
    val isSpecial: Boolean get() = donationType != DonationType2.Regular

    fun isActive(): Boolean = isOpenForDonation

    /** A medical campaign is one that the server sends with a campaign_medical_detail object. */
    fun isMedical(): Boolean = hasMedicalDetail

    /** A fundraiser campaign runs under a parent campaign; a parent id of 0 means none. */
    fun isFundraiser(): Boolean = parentCampaign.id != 0L

    fun isParentCampaign(): Boolean = !isFundraiser()

    /** The analytics name of the donation type ("Regular", "ManyBeneficiaries", ...). */
    fun campaignType(): String = donationType.toString()

    fun wakafType(): WakafType? = (donationType as? DonationType2.Wakaf)?.wakafType

    data class Item(
        val type: MultimediaType,
        val vodId: String,
        val vodUrl: String,
        val vodCoverUrl: String,
        val signatureToken: String,
        val fileUrl: String,
        val description: String,
    )

    data class Zenlavio(
        val id: Long,
        val secondaryId: String,
        val name: String,
        val avatar: String,
        val verificationStatus: VerificationStatus,
        val type: ZenlavioType,
    ) {
        /** The organiser kind, under the name the analytics item_variant reads. */
        val organizationType: ZenlavioType get() = type
        val zenlavioType: ZenlavioType get() = type

        /** The organiser name, sent as the analytics item_brand. */
        val brand: String get() = name
    }

    data class CampaignCategory(val id: Int, val name: String)

    data class CampaignPartner(val id: Long, val name: String, val url: String)

    data class ParentCampaign(val id: Long, val title: String, val isVerified: Boolean)

    data class CampaignStatus(val id: Int, val name: String)

    /** A server badge type, matched by name with '-' read as '_'; unknown ones are dropped. */
    enum class Badge {
        MANY_BENEFICIARIES,
    }
}
