/*
 * Declares the Retrofit calls for signing up a new user. registerDraft sends the username, full
 * name and OTP type. The three OTP endpoints share RegisterOtpRequest, keyed by register_token,
 * and submitRegisterPassword pairs a password with that same token. Only submitRegisterOtp uses
 * the v2 path and returns a nullable LoginResultEntity, while the request and resend calls return
 * RegisterOtpEntity.
 */
package com.alvitec.android.user.service.datasource.remote.services

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.service.datasource.entities.LoginResultEntity
import com.alvitec.android.user.service.datasource.entities.RegisterDraftEntity
import com.alvitec.android.user.service.datasource.entities.RegisterOtpEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * requestRegisterOtp and resendRegisterOtp have identical request and response types and differ
 * only in path. Their requests can leave otp at its null default; with default Gson settings, a
 * null field is left out of the JSON.
 */
interface RegisterService {
    /**
     * Draft user New Registration
     */
    @POST("wong/register/draft")
    suspend fun registerDraft(
        @Body requestBody: RegisterDraftRequest
    ): Response<AlvitecEntity<RegisterDraftEntity>>

    /**
     * Submit password for register
     */
    @POST("wong/register/password")
    suspend fun submitRegisterPassword(
        @Body requestBody: RegisterPasswordRequest
    ): Response<AlvitecEntity<Unit?>>

    /**
     * Submit otp and register user
     */
    @POST("wong/v2/register/otp")
    suspend fun submitRegisterOtp(
        @Body requestBody: RegisterOtpRequest
    ): Response<AlvitecEntity<LoginResultEntity?>>

    /**
     * Resend OTP Register, basically it's like hitting [requestRegisterOtp] again
     */
    @POST("wong/register/otp/resend")
    suspend fun resendRegisterOtp(
        @Body requestBody: RegisterOtpRequest
    ): Response<AlvitecEntity<RegisterOtpEntity>>

    /**
     * Request registration OTP
     */
    @POST("wong/register/otp")
    suspend fun requestRegisterOtp(
        @Body requestBody: RegisterOtpRequest
    ): Response<AlvitecEntity<RegisterOtpEntity>>

    /**
     * The request body for registering user
     */
    @Keep
    data class RegisterDraftRequest(
        @SerializedName("username") val username: String,
        @SerializedName("full_name") val fullName: String,
        @SerializedName("otp_type") val otpType: String
    )

    /**
     * The request body for the registration OTP endpoints
     */
    @Keep
    data class RegisterOtpRequest(
        @SerializedName("otp") val otp: String? = null,
        @SerializedName("register_token") val registerToken: String
    )

    /**
     * Uses the same register_token key as RegisterOtpRequest, but the password here is required
     * and has no default.
     */
    @Keep
    data class RegisterPasswordRequest(
        @SerializedName("password") val password: String,
        @SerializedName("register_token") val registerToken: String
    )
}
