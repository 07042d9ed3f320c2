/*
 * Holds the text shown before, at and after a prayer time, serialized with snake_case keys for
 * both countdown fields.
 */
package com.alvitec.android.islamic.service.domain.model.display

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PrayMessage(
    @SerialName("pre_countdown") val preCountDown: String,
    val now: String,
    @SerialName("post_countdown") val postCountDown: String
) {
    companion object {
        /**
         * Returns a message whose three strings are all empty.
         */
        @JvmStatic
        fun empty(): PrayMessage = PrayMessage("", "", "")
    }
}
