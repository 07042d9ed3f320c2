/*
 * Maps the OTP login response onto LoginOtp, with username nullable and loginToken required.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.LoginOtp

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
     * A missing remaining_retry_time becomes 30.
     */
    fun toLoginOtp() = LoginOtp(
        username,
        loginToken,
        remainingRetryTime ?: 30
    )

}
