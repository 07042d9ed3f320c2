package com.alvitec.android.user.service.datasource.entities

import J8.b_2
import auth.ResetPasswordOtp
import androidx.annotation.Keep

@Keep
data class ResetPasswordOtpEntity(
    @b_2("status") val status: String,
    @b_2("remaining_retry_time") val remainingRetryTime: Int?,
    @b_2("username") val username: String?,
    @b_2("password_token") val passwordToken: String
) {
    /**
     * username stays nullable and passes through unchanged. A missing remainingRetryTime defaults
     * to 120, the same as for a register draft.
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
