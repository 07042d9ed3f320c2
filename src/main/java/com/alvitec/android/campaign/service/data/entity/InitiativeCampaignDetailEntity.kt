/*
 * Holds one initiative campaign as Gson parses it from JSON. @SerializedName maps snake_case keys
 * to camelCase properties, and unannotated properties use their own names as keys. Nested types
 * come from CampaignDetailV2Entity and CategoryV2Entity.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitiativeCampaignDetailEntity(
    val id: Long,
    val title: String?,
    val permalink: String?,
    @SerializedName("short_url") val shortUrl: String?,
    @SerializedName("short_description") val shortDescription: String?,
    val description: String?,
    val images: List<String>?,
    @SerializedName("donation_target") val donationTarget: Long?,
    @SerializedName("donation_percentage") val donationPercentage: Float?,
    @SerializedName("final_donation_amount") val finalDonationAmount: Long?,
    @SerializedName("campaign_status") val campaignStatus: CampaignStatusEntity,
    val zenlavio: CampaignDetailV2Entity.ZenlavioV2Entity,
    val category: CategoryV2Entity?,
    @SerializedName("badge_types") val badges: List<String>?,
    @SerializedName("campaign_types") val campaignTypes: List<CampaignDetailV2Entity.CampaignTypeEntity>?,
    @SerializedName("created") val created: Long?,
    @SerializedName("display_order") val displayOrder: Int?,
    @SerializedName("remaining_fund") val remainingFund: Long?
) {

    /**
     * Campaign status as a numeric id plus a display name.
     */
    @Keep
    data class CampaignStatusEntity(
        val id: Long,
        val name: String
    )

}
