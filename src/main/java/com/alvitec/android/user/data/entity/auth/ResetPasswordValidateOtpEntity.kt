/*
 * Wraps the parsed password token and status from an OTP check into the domain
 * ResetPasswordValidateOtp with no defaults or changes.
 */
package com.alvitec.android.user.data.entity.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.auth.ResetPasswordValidateOtp

@Keep
data class ResetPasswordValidateOtpEntity(
    @SerializedName("password_token") val passwordToken: String,
    @SerializedName("status") val status: String
) {
    /**
     * Both values are Strings passed by position, so swapping them would still compile but mix up
     * token and status.
     */
    fun toResetPasswordValidateOtp(): ResetPasswordValidateOtp = ResetPasswordValidateOtp(passwordToken, status)
}
