/*
 * Retrofit endpoints for changing the account username through an OTP. The request call sends a
 * username and OTP type, while resend and validate each carry a username_token instead. Validation
 * returns a Unit payload, so its outcome is read from the response status and envelope.
 */
package com.alvitec.android.user.data.source.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.data.entity.auth.UpdateAccountOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateAccountService {
    @POST("wong/change-username/otp-validate")
    suspend fun validateUsernameChangeOtp(@Body requestBody: UpdateAccountOtpValidate): Response<AlvitecEntity<Unit>>

    /**
     * The Kotlin property is userNameToken but the JSON key is username_token, the same as in
     * UpdateAccountOtpResend.
     */
    @Keep
    class UpdateAccountOtpValidate constructor(
        @SerializedName("username_token") val userNameToken: String,
        @SerializedName("otp") val otp: String
    )

    @POST("wong/change-username/otp-resend")
    suspend fun resendUsernameChangeOtp(@Body requestBody: UpdateAccountOtpResend): Response<AlvitecEntity<UpdateAccountOtpEntity>>

    @Keep
    class UpdateAccountOtpResend constructor(
        @SerializedName("username_token") val userNameToken: String
    )

    @POST("wong/change-username/otp-request")
    suspend fun requestUsernameChangeOtp(@Body requestBody: UpdateAccountOtpRequest): Response<AlvitecEntity<UpdateAccountOtpEntity>>

    @Keep
    class UpdateAccountOtpRequest constructor(
        @SerializedName("otp_type") val otpType: String,
        @SerializedName("username") val userName: String
    )
}
