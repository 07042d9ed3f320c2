/*
 * Retrofit endpoints for sign-up: saving a draft with username, full name and OTP type, validating
 * or resending the OTP, and setting the password. Every step after the draft sends a
 * register_token in its body. Each call returns the raw Response around an AlvitecEntity payload.
 */
package com.alvitec.android.user.data.source.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.data.entity.auth.RegisterDraftEntity
import com.alvitec.android.user.data.entity.auth.RegisterOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterService {
    @POST("wong/register/draft")
    suspend fun saveRegisterDraft(@Body requestBody: RegisterDraftRequest): Response<AlvitecEntity<RegisterDraftEntity>>

    @Keep
    class RegisterDraftRequest constructor(
        @SerializedName("username") val username: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("otp_type") val otpType: String
    )

    @POST("wong/register/otp")
    suspend fun validateRegisterOtp(@Body requestBody: RegisterOtpRequest): Response<AlvitecEntity<RegisterOtpEntity>>

    @POST("wong/register/otp/resend")
    suspend fun resendRegisterOtp(@Body requestBody: RegisterOtpRequest): Response<AlvitecEntity<RegisterOtpEntity>>

    /**
     * Shared by validate and resend. Resend can leave otp at its null default, but registerToken
     * has no default and must always be passed.
     */
    @Keep
    class RegisterOtpRequest constructor(
        @SerializedName("otp") val otp: String? = null,
        @SerializedName("register_token") val registerToken: String
    )

    /**
     * The payload is Unit, so success is read from the response status and envelope alone.
     */
    @POST("wong/register/password")
    suspend fun registerWithPassword(@Body requestBody: RegisterPasswordRequest): Response<AlvitecEntity<Unit>>

    @Keep
    class RegisterPasswordRequest constructor(
        @SerializedName("password") val password: String,
        @SerializedName("register_token") val registerToken: String
    )
}
