/*
 * Holds a password reset OTP response read by Gson and maps it to ResetPasswordOtp.
 */
package com.alvitec.android.user.service.datasource.entities

import com.google.gson.annotations.SerializedName
import auth.ResetPasswordOtp
import androidx.annotation.Keep

@Keep
data class ResetPasswordOtpEntity(
    @SerializedName("status") val status: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("password_token") val passwordToken: String
) {
    /**
     * A missing remainingRetryTime becomes 120, while username stays nullable and is passed on as
     * is, so a null username reaches ResetPasswordOtp.
     */
    fun toResetPasswordOtp(): ResetPasswordOtp {
        return ResetPasswordOtp(
            status = status,
            remainingRetryTime = remainingRetryTime ?: 120,
            username = username,
            passwordToken = passwordToken
        )
    }
}
