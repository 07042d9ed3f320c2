/*
 * Holds a registration OTP response read by Gson and maps it to RegisterOtp.
 */
package com.alvitec.android.user.service.datasource.entities

import com.google.gson.annotations.SerializedName
import auth.RegisterOtp
import androidx.annotation.Keep

@Keep
data class RegisterOtpEntity(
    @SerializedName("status") val status: String,
    @SerializedName("register_token") val registerToken: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?
) {
    /**
     * A missing remainingRetryTime becomes 30, not the 120 that the draft mapping uses; status and
     * registerToken pass through unchanged.
     */
    fun toRegisterOtp(): RegisterOtp {
        return RegisterOtp(
            status = status,
            registerToken = registerToken,
            remainingRetryTime = remainingRetryTime ?: 30
        )
    }
}
