/*
 * Declares the Retrofit calls for resetting a forgotten password and changing a known one. Each
 * call is a suspending POST whose JSON body is one of the request classes nested here, and whose
 * result is an AlvitecEntity wrapped in a Retrofit Response. The resend, validate and set requests
 * all carry the same password_token key, which ties the reset steps together. updatePassword
 * stands apart from that flow and takes the old password instead of a token.
 */
package com.alvitec.android.user.service.datasource.remote.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.service.datasource.entities.ResetPasswordOtpEntity
import com.alvitec.android.user.service.datasource.entities.ResetPasswordValidateOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and the paths have no leading slash, so they
 * resolve against the base URL of the Retrofit instance that creates it.
 */
interface PasswordService {
    /**
     * Sends a forgot password request
     */
    @POST("wong/password/reset")
    suspend fun requestPasswordReset(
        @Body requestBody: ResetPasswordRequest
    ): Response<AlvitecEntity<ResetPasswordOtpEntity>>

    /**
     * Resends an OTP reset password
     */
    @POST("wong/password/reset/resend")
    suspend fun resendResetOtp(
        @Body requestBody: ResetPasswordResendOtpRequest
    ): Response<AlvitecEntity<ResetPasswordOtpEntity>>

    /**
     * Validates the OTP for resetting the password
     */
    @POST("wong/password/reset/validate")
    suspend fun validateOtp(
        @Body requestBody: ResetPasswordValidateOtpRequest
    ): Response<AlvitecEntity<ResetPasswordValidateOtpEntity>>

    /**
     * Calls after [ResetPasswordValidateOtpRequest] to change the user password
     */
    @POST("wong/password/set")
    suspend fun setPassword(
        @Body requestBody: ResetSubmitPasswordRequest
    ): Response<AlvitecEntity<Unit?>>

    /**
     * Changes user password
     */
    @POST("wong/password/update")
    suspend fun updatePassword(
        @Body requestBody: UpdatePasswordRequest
    ): Response<AlvitecEntity<SuccessEntity>>

    @Keep
    data class UpdatePasswordRequest(
        @SerializedName("old_password") val oldPassword: String,
        @SerializedName("new_password") val newPassword: String,
        @SerializedName("new_password_validate") val newPasswordValidate: String
    )

    /**
     * otpType is a plain String, so this class does not limit which values are allowed.
     */
    @Keep
    data class ResetPasswordRequest(
        @SerializedName("username") val username: String,
        @SerializedName("otp_type") val otpType: String
    )

    /**
     * Holds only the token, so a resend carries no username or OTP type.
     */
    @Keep
    data class ResetPasswordResendOtpRequest(
        @SerializedName("password_token") val passwordToken: String
    )

    /**
     * Sends the OTP the user typed along with the token that ties it to the reset request.
     */
    @Keep
    data class ResetPasswordValidateOtpRequest(
        @SerializedName("otp") val otp: String,
        @SerializedName("password_token") val passwordToken: String
    )

    /**
     * Sends the password once, with no confirmation field, unlike UpdatePasswordRequest.
     */
    @Keep
    data class ResetSubmitPasswordRequest(
        @SerializedName("password") val password: String,
        @SerializedName("password_token") val passwordToken: String
    )
}
