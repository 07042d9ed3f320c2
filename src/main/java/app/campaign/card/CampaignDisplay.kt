/*
 * Holds the values one campaign card shows, with a second constructor that builds the same value
 * with an empty id.
 */
package app.campaign.card

import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType

/**
 * Being a data class, it gets equals, hashCode, copy and componentN over all sixteen properties,
 * including the percentage in both Int and Float form and the nullable campaignTypeId list.
 */
data class CampaignDisplay(
    val id: String,
    val title: String,
    val image: String,
    val daysRemaining: Int,
    val donationReceived: String,
    val campaignType: CampaignType,
    val zenlavioType: ZenlavioType,
    val zenlavio: String,
    val zenlavioIsVerified: Boolean,
    val donationPercentageInt: Int,
    val donationPercentageFloat: Float,
    val isFeatured: Boolean,
    val isFirstIndex: Boolean,
    val remainingFund: String,
    val isForeverRunning: Boolean,
    val campaignTypeId: List<CampaignType>?
) {
    /**
     * Passes an empty string as id and forwards every other argument in order. Because id takes
     * part in equals, two displays built through this constructor with the same other fields
     * compare equal.
     */
    constructor(
        title: String,
        image: String,
        daysRemaining: Int,
        donationReceived: String,
        campaignType: CampaignType,
        zenlavioType: ZenlavioType,
        zenlavio: String,
        zenlavioIsVerified: Boolean,
        donationPercentageInt: Int,
        donationPercentageFloat: Float,
        isFeatured: Boolean,
        isFirstIndex: Boolean,
        remainingFund: String,
        isForeverRunning: Boolean,
        campaignTypeId: List<CampaignType>?
    ) : this(
        "",
        title,
        image,
        daysRemaining,
        donationReceived,
        campaignType,
        zenlavioType,
        zenlavio,
        zenlavioIsVerified,
        donationPercentageInt,
        donationPercentageFloat,
        isFeatured,
        isFirstIndex,
        remainingFund,
        isForeverRunning,
        campaignTypeId
    )
}
