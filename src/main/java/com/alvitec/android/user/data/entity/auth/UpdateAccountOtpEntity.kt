/*
 * Reads the username token and retry time from an account-update OTP response and builds the
 * domain UpdateAccountOtp.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.UpdateAccountOtp

@Keep
data class UpdateAccountOtpEntity(
    @SerializedName("username_token") val userNameToken: String,
    @SerializedName("remaining_retry_time") val remainingRetryTime: Int?
) {
    // Falls back to 30 when the response carries no retry time.
    fun toUpdateAccountOtp(): UpdateAccountOtp {
        // Only a null retry time is replaced, so a server value of 0 stays 0 rather than becoming
        // 30.
        return UpdateAccountOtp(userNameToken, remainingRetryTime ?: 30)
    }
}
