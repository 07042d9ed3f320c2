package com.alvitec.android.user.service.datasource.entities

import J8.b_2
import auth.RegisterOtp
import androidx.annotation.Keep

@Keep
data class RegisterOtpEntity(
    @b_2("status") val status: String,
    @b_2("register_token") val registerToken: String,
    @b_2("remaining_retry_time") val remainingRetryTime: Int?
) {
    /**
     * A missing remainingRetryTime falls back to 30, lower than the 120 used by the draft and
     * reset-password mappings.
     */
    fun toRegisterOtp(): RegisterOtp {
        return RegisterOtp(
            status = status,
            registerToken = registerToken,
            remainingRetryTime = remainingRetryTime ?: 30
        )
    }
}
