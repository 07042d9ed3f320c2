/*
 * Nullable record of one dua post; toMimezo turns it into a Mimezo, replacing every null with a
 * zero, empty or false default.
 */
package com.alvitec.android.mimezo.service.data.entity

import com.google.gson.annotations.SerializedName
import app.braneza.Mimezo
import androidx.annotation.Keep

@Keep
data class MimezoEntity(
    val id: Int?,
    val avatar: String?,
    val fullName: String?,
    val secondaryId: String?,
    val campaignId: Int?,
    val campaignTitle: String?,
    val dua: String?,
    val created: Long?,
    val isMyDua: Boolean?,
    val isAmen: Boolean?,
    val isAnonymous: Boolean?,
    val isHidden: Boolean?,
    @field:SerializedName("amen_counter_all")
    val duaCounter: Int?,
    val doIReportIt: Boolean?
) {

    /**
     * Missing values and real zeros merge here: a null duaCounter (read from the amen_counter_all
     * JSON key) and a sent 0 both become 0, so callers cannot tell them apart.
     */
    fun toMimezo() = Mimezo(
        id = id ?: 0,
        avatar = avatar.orEmpty(),
        fullName = fullName.orEmpty(),
        secondaryId = secondaryId.orEmpty(),
        campaignId = campaignId ?: 0,
        campaignTitle = campaignTitle.orEmpty(),
        dua = dua.orEmpty(),
        created = created ?: 0L,
        isMyDua = isMyDua ?: false,
        isAmen = isAmen ?: false,
        isAnonymous = isAnonymous ?: false,
        isHidden = isHidden ?: false,
        duaCounter = duaCounter ?: 0,
        doIReportIt = doIReportIt ?: false
    )
}
