/*
 * Retrofit endpoints for resetting a forgotten password. requestPasswordReset takes only the
 * username, while the validate, resend and set calls each carry a password_token instead. Request
 * and resend both return ResetPasswordOtpEntity, and setting the password returns a Unit payload.
 */
package com.alvitec.android.user.data.source.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.data.entity.auth.ResetPasswordOtpEntity
import com.alvitec.android.user.data.entity.auth.ResetPasswordValidateOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordService {
    @POST("wong/password/reset/validate")
    suspend fun validateResetPasswordOtp(@Body requestBody: ResetPasswordValidateOtpRequest): Response<AlvitecEntity<ResetPasswordValidateOtpEntity>>

    /**
     * Unlike the login and register OTP bodies, otp here is non-null with no default, so the
     * caller must supply it.
     */
    @Keep
    class ResetPasswordValidateOtpRequest constructor(
        @SerializedName("otp") val otp: String,
        @SerializedName("password_token") val passwordToken: String
    )

    /**
     * Sends the new password with the same password_token that the OTP calls use.
     */
    @POST("wong/password/set")
    suspend fun submitNewPassword(@Body requestBody: ResetSubmitPasswordRequest): Response<AlvitecEntity<Unit>>

    @POST("wong/password/reset/resend")
    suspend fun resendResetPasswordOtp(@Body requestBody: ResetPasswordOtpRequest): Response<AlvitecEntity<ResetPasswordOtpEntity>>

    @POST("wong/password/reset")
    suspend fun requestPasswordReset(@Body requestBody: ResetPasswordRequest): Response<AlvitecEntity<ResetPasswordOtpEntity>>

    /**
     * Only the username goes in this body, with no otp_type field, unlike the login and register
     * requests.
     */
    @Keep
    class ResetPasswordRequest constructor(@SerializedName("username") val username: String)

    @Keep
    class ResetPasswordOtpRequest constructor(
        @SerializedName("password_token") val passwordToken: String
    )

    @Keep
    class ResetSubmitPasswordRequest constructor(
        @SerializedName("password") val password: String,
        @SerializedName("password_token") val passwordToken: String
    )
}
