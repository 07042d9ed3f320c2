package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import J8.b_2

/**
 * Each of the three asterisk notes may be null independently of the others.
 */
@Keep
data class FundDetailConfigEntity(
        @field:b_2("*")
        val singleAsterix: AsterixEntity?,

        @field:b_2("**")
        val doubleAsterix: AsterixEntity?,

        @field:b_2("***")
        val tripleAsterix: AsterixEntity?) {

    /**
     * A note can carry text without any linked "more" part.
     */
    @Keep
    data class AsterixEntity(
            val text: String?,
            val more: AsterixMoreEntity?
    )

    @Keep
    data class AsterixMoreEntity(
            @field:b_2("link_text")
            val linkedText: String?,
            val url: String?
    )
}
