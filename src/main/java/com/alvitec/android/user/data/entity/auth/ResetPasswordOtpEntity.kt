/*
 * Maps the reset-password OTP response onto ResetPasswordOtp. The retry time is the only value
 * defaulted, so a null username is passed on to the domain model as null.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.ResetPasswordOtp

/**
 * The username is nullable because the response may omit it, whereas status and password token are
 * declared non-null.
 */
@Keep
data class ResetPasswordOtpEntity(
    @SerializedName("status") val status: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("password_token") val passwordToken: String
) {
    // Falls back to 120 when the response carries no retry time.
    fun toResetPasswordOtp(): ResetPasswordOtp = ResetPasswordOtp(
        status,
        remainingRetryTime ?: 120,
        username,
        passwordToken
    )
}
