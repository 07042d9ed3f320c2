/*
 * Converts a home campaign entity into its display model. Missing fields become 0, an empty
 * string, false or an empty list. Type strings are turned into enum values. The caller supplies
 * the donation amounts already formatted, and the percentage is worked out here.
 */
package app.campaign.mapper

import app.campaign.model2.HomeCampaign
import app.zenlavio.ZenlavioType
import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity
import com.alvitec.commonmodel.CampaignType

/**
 * Type strings match an enum name only after hyphens become underscores, and the case must agree
 * exactly. An unmatched zenlavio type becomes UNKNOWN and an unmatched campaign type becomes
 * REGULAR.
 */
fun HomeCampaignEntity.toModel(
    donationReceivedFormatted: String,
    remainingFundFormatted: String
) =
    HomeCampaign(
        // Campaign Info
        id = this.id ?: 0,
        order = this.order ?: 0,
        parentProjectId = this.parentProjectId ?: 0,
        title = this.title ?: "",
        expired = this.expired ?: 0,
        image = this.image?.run { joinToString() } ?: "",
        daysRemaining = this.daysRemaining ?: 0,
        donationReceived = donationReceivedFormatted,

        // Zenlavio Info
        zenlavio = this.zenlavio ?: "",
        zenlavioType = ZenlavioType.values()
            .firstOrNull { it.name == this.zenlavioType?.replace("-", "_") }
            ?: ZenlavioType.UNKNOWN,
        campaignType = CampaignType.values()
            .firstOrNull { it.name == this.campaignType?.replace("-", "_") } ?: CampaignType.REGULAR,
        zenlavioBadge = this.zenlavioBadge ?: "",
        zenlavioIsVerified = this.zenlavioIsVerified ?: false,

        categoryName = this.categoryName ?: "",
        isForeverRunning = this.isForeverRunning ?: false,
        isOpenGoal = this.isOpenGoal ?: false,
        requestUserData = this.requestUserData ?: false,
        donationTarget = this.donationTarget ?: 0,
        remainingFund = remainingFundFormatted,
        shortUrl = this.shortUrl ?: "",
        isFeatured = (this.isFeatured ?: 0),
        donationPercentage = if (isOpenGoal == true) {
            // isOpenGoal here reads the entity's nullable flag, so only an explicit true forces
            // 100.
            100
        } else {
            // The value is multiplied by 100 and truncated, so 0.456 gives 45.
            this.donationPercentage?.run { (this * 100).toInt() } ?: 0
        },
        campaignTypeId = this.campaignTypes
            ?.mapNotNull {
                // These ids are upper-cased rather than having hyphens replaced. Null entries and
                // ids with no matching enum are dropped.
                it?.campaignTypeId?.let { id -> CampaignType.entries.find { it.name == id.uppercase() } }
            } ?: emptyList()
    )
