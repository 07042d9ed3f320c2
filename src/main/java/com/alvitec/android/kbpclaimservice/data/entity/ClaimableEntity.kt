/*
 * Maps a Gson-parsed claimability payload, including an optional nested display block, into the
 * domain Claimable. Every nullable string becomes an empty string and a null isClaimable becomes
 * false. Only type is non-null here, and value stays null when the payload has no block, so a
 * caller must still check it.
 */
package com.alvitec.android.kbpclaimservice.data.entity

import androidx.annotation.Keep
import app.core.common.claim.domain.model.Claimable
import com.google.gson.annotations.SerializedName

@Keep
class ClaimableEntity(
    @SerializedName("is_claimable") val isClaimable: Boolean?,
    @SerializedName("claim_url") val claimUrl: String?,
    @SerializedName("claim_type") val claimType: String?,
    @SerializedName("member_id") val memberId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Value?
) {
    @Keep
    class Value(
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("button_title") val buttonTitle: String?
    ) {
        /**
         * Each missing display text becomes an empty string, so a value block with no fields
         * yields four blank strings.
         */
        fun toClaimableValue(): Claimable.Value = Claimable.Value(
            title = title ?: "",
            subtitle = subtitle ?: "",
            imageUrl = imageUrl ?: "",
            buttonTitle = buttonTitle ?: ""
        )
    }

    /**
     * Converts the nested block through toClaimableValue only when it is present.
     */
    fun toClaimable(): Claimable = Claimable(
        isClaimable = isClaimable ?: false,
        claimUrl = claimUrl ?: "",
        claimType = claimType ?: "",
        memberId = memberId ?: "",
        name = name ?: "",
        type = type,
        value = value?.toClaimableValue()
    )

}
