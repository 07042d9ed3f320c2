/*
 * Parses a login OTP response with an optional username, a login token and a retry wait,
 * converting it to LoginOtp.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import auth.LoginOtp

@Keep
data class LoginOtpEntity(
    @SerializedName("username")
    val username: String?,

    @SerializedName("login_token")
    val loginToken: String,

    @SerializedName("remaining_retry_time")
    val remainingRetryTime: Int?
) {
    /**
     * A null remainingRetryTime defaults to 30, but username stays nullable.
     */
    fun toLoginOtp() = LoginOtp(username, loginToken, remainingRetryTime ?: 30)
}
