/*
 * Describes whether an account may be deleted, with nested status flags and message texts, and
 * offers no domain conversion.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckDeleteAccountEntity(
    val userId: String,
    val isEligible: Boolean,
    val userStatusResult: UserStatusResultEntity,
    val message: MessageEntity
) {
    /**
     * Only the subscription flag has an explicit JSON key; isZenlavio uses its property name.
     */
    @Keep
    data class UserStatusResultEntity(
        @SerializedName("subscribed_to_kitajaga")
        val isSubscribedToKitajaga: Boolean,
        val isZenlavio: Boolean
    )

    /**
     * allowed is a list of strings, while notAllowed is a single string.
     */
    @Keep
    data class MessageEntity(
        val allowed: List<String>,
        val notAllowed: String
    )
}
