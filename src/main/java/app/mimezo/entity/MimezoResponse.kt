/*
 * Models one JSON entry for kotlinx.serialization, mapping snake_case keys to properties through
 * SerialName. Decoding fails without "id" or "campaign_id"; other absent keys default to null.
 */
package app.mimezo.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Boolean fields stay null, not false, when their key is missing, so callers must handle three
 * states. "created" maps to createdInSeconds and "amen_counter_all" maps to amenCounter.
 */
@Serializable
data class MimezoResponse(
    @SerialName("id") val id: String,
    @SerialName("avatar") val avatar: String? = null,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("secondary_id") val secondaryId: String? = null,
    @SerialName("campaign_id") val campaignId: String,
    @SerialName("campaign_title") val campaignTitle: String? = null,
    @SerialName("dua") val dua: String? = null,
    @SerialName("created") val createdInSeconds: Long? = null,
    @SerialName("is_my_dua") val isMyDua: Boolean? = null,
    @SerialName("is_hidden") val isHidden: Boolean? = null,
    @SerialName("is_amen") val isAmen: Boolean? = null,
    @SerialName("is_anonymous") val isAnonymous: Boolean? = null,
    @SerialName("amen_counter_all") val amenCounter: Int? = null,
    @SerialName("do_i_report_it") val doIReportIt: Boolean? = null,
)
