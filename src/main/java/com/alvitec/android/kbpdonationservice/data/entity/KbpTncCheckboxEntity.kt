/*
 * Holds a nullable terms-and-conditions checkbox payload and maps it to the domain KbpTncCheckbox,
 * turning every missing text into an empty string.
 */
package com.alvitec.android.kbpdonationservice.data.entity

import androidx.annotation.Keep

import core.app.base.kbp.domain.model.KbpTncCheckbox

@Keep
data class KbpTncCheckboxEntity(
    val value: ValueEntity?
) {

    @Keep
    data class ValueEntity(
        val title: String?,
        val checkbox1: String?,
        val checkbox2: String?,
        val buttonText: String?
    )

    /**
     * A null value object yields a model with all four texts empty, so callers never receive null.
     */
    fun toKbpTncCheckbox(): KbpTncCheckbox {
        return KbpTncCheckbox(
            title = value?.title ?: "",
            checkbox1 = value?.checkbox1 ?: "",
            checkbox2 = value?.checkbox2 ?: "",
            buttonText = value?.buttonText ?: ""
        )
    }
}
