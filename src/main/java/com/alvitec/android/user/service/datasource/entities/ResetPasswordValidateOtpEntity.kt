/*
 * Gson fills this from the reset-password OTP validation response using the JSON keys
 * password_token and status; toResetPasswordValidateOtp copies both values unchanged into the
 * model.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import auth.ResetPasswordValidateOtp
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordValidateOtpEntity(
    @field:SerializedName("password_token")
    val passwordToken: String,
    @field:SerializedName("status")
    val status: String
) {
    fun toResetPasswordValidateOtp(): ResetPasswordValidateOtp {
        return ResetPasswordValidateOtp(
            passwordToken = passwordToken,
            status = status
        )
    }
}
