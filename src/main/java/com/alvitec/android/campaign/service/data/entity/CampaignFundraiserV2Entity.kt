/*
 * Holds a fundraiser summary: id, title, short URL, donation count and total, plus zenlavioName
 * and an avatar URL.
 */
package com.alvitec.android.campaign.service.data.entity

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CampaignFundraiserV2Entity(
    val id: String,
    val title: String,
    @SerializedName("short_url") val shortUrl: String?,
    @SerializedName("donation_count") val donationCount: Int,
    @SerializedName("total_donation") val totalDonation: Long,
    @SerializedName("zenlavio_name") val zenlavioName: String,
    @SerializedName("zenlavio_avatar") val zenlavioAvatarUrl: String?
)
