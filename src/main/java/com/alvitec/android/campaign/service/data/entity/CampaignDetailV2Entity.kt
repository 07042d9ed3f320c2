/*
 * Describes the JSON body of a campaign detail response as nested data classes that Gson fills by
 * reflection. Snake_case keys are tied to camelCase properties through SerializedName, while
 * properties without that annotation must match their JSON keys exactly. The nested classes hold
 * the related creator, category, partner, parent campaign, status, media and type objects. Loose
 * sections stay as raw JsonElement or JsonObject trees for later code to read.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming or removing these properties, because Gson looks fields up
 * by name at runtime and a renamed field would silently stay unset.
 */
@Keep
data class CampaignDetailV2Entity(
    val id: Long,
    val title: String?,
    val permalink: String?,
    @SerializedName("short_url")
    val shortUrl: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    val description: String?,
    val images: List<String>?,
    val multimedia: List<MultimediaEntity>?,
    @SerializedName("is_forever_running")
    val isForeverRunning: Boolean?,
    @SerializedName("is_open_goal")
    val isOpenGoal: Boolean?,
    @SerializedName("is_open_for_donation")
    val isOpenForDonation: Boolean?,
    @SerializedName("is_verified")
    val isVerified: Boolean?,
    @SerializedName("donation_received")
    val donationReceived: Long?,
    @SerializedName("donation_count")
    val donationCount: Int?,
    @SerializedName("donation_target")
    val donationTarget: Long?,
    @SerializedName("donation_percentage")
    val donationPercentage: Float?,
    @SerializedName("campaign_start")
    val campaignStart: Long?,
    @SerializedName("campaign_end")
    val campaignEnd: Long?,
    @SerializedName("campaign_last_update")
    val campaignLastUpdate: Long?,
    @SerializedName("days_remaining")
    val daysRemaining: Int?,
    val zenlavio: ZenlavioV2Entity,
    val category: CategoryV2Entity,
    val partner: PartnerV2Entity?,
    @SerializedName("parent_campaign")
    val parentCampaign: ParentCampaignV2Entity,
    @SerializedName("request_userdata")
    val requestUserData: Boolean?,
    @SerializedName("rab_exist")
    val isRabExist: Boolean?,
    @SerializedName("badge_types")
    val badges: List<String>?,
    @SerializedName("fee_percentage")
    val feePercentage: Float?,
    @SerializedName("campaign_types")
    val campaignTypes: List<CampaignTypeEntity>?,
    @SerializedName("campaign_status")
    val campaignStatus: CampaignStatusEntity?,
    // Sent only for medical campaigns; its patient data comes from kampanye/medical/{id}.
    @SerializedName("campaign_medical_detail")
    val campaignMedicalDetail: JsonElement? = null
) {

    // None of these properties has SerializedName, so Gson only fills them from keys spelled
    // exactly like the properties, such as vodId and vodCoverUrl; a snake_case key like vod_id
    // would leave the field null.
    @Keep
    data class MultimediaEntity(
        val type: String?,
        val vodId: String?,
        val vodUrl: String?,
        val vodCoverUrl: String?,
        val signatureToken: String?,
        val fileUrl: String?,
        val description: String?
    )

    @Keep
    data class ZenlavioV2Entity(
        val id: Long,
        @SerializedName("secondary_id")
        val secondaryId: String?,
        val name: String?,
        val avatar: String?,
        @SerializedName("verification_status")
        val verificationStatus: String?,
        val type: String?
    )

    @Keep
    data class CategoryV2Entity(
        val id: Int,
        val name: String?
    )

    @Keep
    data class PartnerV2Entity(
        val id: Long,
        val name: String?,
        val permalink: String?
    )

    @Keep
    data class ParentCampaignV2Entity(
        val id: Long,
        val title: String?,
        @SerializedName("is_verified")
        val isVerified: Boolean?
    )

    @Keep
    data class CampaignStatusEntity(
        val id: Int,
        val name: String?
    )

    // detail stays a raw JsonObject, so nothing inside it is checked during parsing, and any
    // structure it holds must be read by the code that uses it.
    @Keep
    data class CampaignTypeEntity(
        @SerializedName("campaign_type_id")
        val campaignTypeId: String?,
        val detail: JsonObject?
    )
}
