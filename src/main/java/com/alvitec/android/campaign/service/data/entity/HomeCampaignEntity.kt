/*
 * Holds one campaign record parsed by Gson, including a nested list of campaign types whose detail
 * stays raw JSON for callers to interpret.
 */
package com.alvitec.android.campaign.service.data.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class HomeCampaignEntity(
    val id: Int?,
    val order: Int?,
    val parentProjectId: Int?,
    val title: String?,
    val expired: Long?,
    val image: List<String>?,
    val daysRemaining: Int?,
    val donationReceived: Long?,
    val zenlavio: String?,
    val zenlavioType: String?,
    val campaignType: String?,
    val zenlavioBadge: String?,
    val zenlavioIsVerified: Boolean?,
    val categoryName: String?,
    val isForeverRunning: Boolean?,
    val isOpenGoal: Boolean?,
    val requestUserData: Boolean?,
    val donationTarget: Long?,
    val donationPercentage: Float?,
    val shortUrl: String?,
    val isFeatured: Int?,
    val remainingFund: Long?,
    @SerializedName("campaign_types")
    val campaignTypes: List<CampaignTypeEntity>?
) {
    /**
     * detail is an untyped JsonObject, so its shape can vary with campaignTypeId without a
     * matching class.
     */
    @Keep
    data class CampaignTypeEntity(
        @SerializedName("campaign_type_id")
        val campaignTypeId: String?,
        val detail: JsonObject?
    )
}
