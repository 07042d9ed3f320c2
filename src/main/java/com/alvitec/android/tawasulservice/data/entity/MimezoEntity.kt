/*
 * Holds a record whose fields may all be null, and toMimezo turns it into a Mimezo with no nulls.
 */
package com.alvitec.android.tawasulservice.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.tawasulservice.domain.model.Mimezo

@Keep
data class MimezoEntity (
    val id: Int?,
    val avatar: String?,
    val fullName: String?,
    val campaignId: Int?,
    val campaignTitle: String?,
    val dua: String?,
    val created: Long?,

    val isMyDua: Boolean?,
    val isAmen: Boolean?,
    val isAnonymous: Boolean?,
    val isHidden: Boolean?,
    @SerializedName("amen_counter_all")
    val duaCounter: Int?,
    val doIReportIt: Boolean?
) {
    /**
     * Each null falls back to 0, 0L, an empty string or false, so after conversion a missing field
     * looks the same as a real zero or false.
     */
    fun toMimezo(): Mimezo =
        Mimezo(
            id = id ?: 0,
            avatar = avatar ?: "",
            fullName = fullName ?: "",
            campaignId = campaignId ?: 0,
            campaignTitle = campaignTitle ?: "",
            dua = dua ?: "",
            created = created ?: 0L,
            isMyDua = isMyDua ?: false,
            isAmen = isAmen ?: false,
            isAnonymous = isAnonymous ?: false,
            isHidden = isHidden ?: false,
            duaCounter = duaCounter ?: 0,
            doIReportIt = doIReportIt ?: false
        )
}
