/*
 * Maps a Gson config whose keys are one, two or three asterisks to text entries, each optionally
 * carrying a linked "more" section.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FundDetailConfigEntity(
        @field:SerializedName("*")
        val singleAsterix: AsterixEntity?,

        @field:SerializedName("**")
        val doubleAsterix: AsterixEntity?,

        @field:SerializedName("***")
        val tripleAsterix: AsterixEntity?) {

    @Keep
    data class AsterixEntity(
            val text: String?,
            val more: AsterixMoreEntity?
    )

    /**
     * Gson reads linkedText from the link_text key, while url keeps its own name.
     */
    @Keep
    data class AsterixMoreEntity(
            @field:SerializedName("link_text")
            val linkedText: String?,
            val url: String?
    )
}
