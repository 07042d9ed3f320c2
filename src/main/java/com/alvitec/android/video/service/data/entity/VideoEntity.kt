/*
 * Holds one video record read from JSON by Gson, where each annotated property binds to its
 * snake_case key and the unannotated tagging and like bind by their own names; every field is
 * nullable.
 */
package com.alvitec.android.video.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keeps class and field names intact under code shrinking, which Gson's reflective mapping needs.
 */
@Keep
data class VideoEntity(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("zenlavio_name") val zenlavioName: String?,
    @SerializedName("external_url") val externalUrl: String?,
    @SerializedName("button_type") val buttonType: String?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("button_color") val buttonColor: String?,
    @SerializedName("video_label") val videoLabel: String?,
    val tagging: String?,
    @SerializedName("vod_id") val vodId: String?,
    @SerializedName("video_id") val videoId: String?,
    val like: Int?,
    @SerializedName("signature_token") val signatureToken: String?,
    @SerializedName("cover_url") val coverUrl: String?,
)
