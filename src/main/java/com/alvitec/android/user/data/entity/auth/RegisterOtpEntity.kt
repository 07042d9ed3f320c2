/*
 * Converts the registration OTP response into the domain RegisterOtp. The status and token are
 * copied as they are, and a missing retry time is filled in.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.RegisterOtp

@Keep
data class RegisterOtpEntity(
    @SerializedName("status") val status: String,
    @SerializedName("register_token") val registerToken: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?
) {
    // Falls back to 30 when the response carries no retry time.
    fun toRegisterOtp(): RegisterOtp = RegisterOtp(status, registerToken, remainingRetryTime ?: 30)
}
