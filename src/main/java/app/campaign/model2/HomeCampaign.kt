/*
 * Holds one campaign's listing data, with amounts as preformatted strings, and turns its
 * whole-number donation percentage into a fraction.
 */
package app.campaign.model2

import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType

data class HomeCampaign(
    val id: Int,
    val order: Int,
    val parentProjectId: Int,
    val title: String,
    val expired: Long,
    val image: String,
    val daysRemaining: Int,
    val donationReceived: String,
    val zenlavio: String,
    val zenlavioType: ZenlavioType,
    val campaignType: CampaignType,
    val zenlavioBadge: String,
    val zenlavioIsVerified: Boolean,
    val categoryName: String,
    val isForeverRunning: Boolean,
    val isOpenGoal: Boolean,
    val requestUserData: Boolean,
    val donationTarget: Long,
    val donationPercentage: Int,
    val shortUrl: String,
    val isFeatured: Int,
    val remainingFund: String,
    val campaignTypeId: List<CampaignType>
) {
    /**
     * Divides by 100 in floating point, so 75 gives 0.75; nothing clamps the result, so 120 gives
     * 1.2.
     */
    fun getDonationFraction(): Float {
        return donationPercentage.toFloat() / 100F
    }
}
