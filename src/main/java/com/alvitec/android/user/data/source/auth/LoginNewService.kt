/*
 * Retrofit endpoints for signing in and out: password login, OTP login split into request,
 * validate and resend calls, a status lookup by username, social-media login and logout. Every
 * call is a suspend function that returns the raw Response, so an HTTP error comes back as an
 * unsuccessful Response rather than an exception. Request bodies are the nested @Keep classes,
 * written as JSON by Gson under their SerializedName keys.
 */
package com.alvitec.android.user.data.source.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.data.entity.auth.LoginOtpEntity
import com.alvitec.android.user.data.entity.auth.LoginResultEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginNewService {
    @POST("wong/login/otp")
    suspend fun requestLoginOtp(@Body requestBody: LoginRequest): Response<AlvitecEntity<LoginOtpEntity>>

    /**
     * Shared by requestLoginOtp and login. A field the call doesn't need keeps its empty-string
     * default, and Gson still writes it as an empty string rather than leaving it out.
     */
    @Keep
    class LoginRequest constructor(
        @SerializedName("username") val username: String,
        @SerializedName("otp_type") val otpType: String = "",
        @SerializedName("password") val password: String = ""
    )

    @POST("wong/login/otp/validate")
    suspend fun validateLoginOtp(@Body requestBody: LoginOtpRequest): Response<AlvitecEntity<LoginResultEntity>>

    @POST("wong/login/otp/resend")
    suspend fun resendLoginOtp(@Body requestBody: LoginOtpRequest): Response<AlvitecEntity<LoginOtpEntity>>

    /**
     * The same body serves validate and resend, and resend can leave otp at its null default.
     */
    @Keep
    class LoginOtpRequest constructor(
        @SerializedName("login_token") val loginToken: String,
        @SerializedName("otp") val otp: String? = null
    )

    /**
     * Retrofit URL-encodes the username into the path. The payload is Unit, so only the status and
     * envelope carry the result.
     */
    @GET("wong/login/status/{username}")
    suspend fun getLoginStatus(@Path("username") username: String): Response<AlvitecEntity<Unit>>

    @POST("wong/login")
    suspend fun login(@Body requestBody: LoginRequest): Response<AlvitecEntity<LoginResultEntity>>

    @POST("wong/user/logout")
    suspend fun logoutUser(): Response<AlvitecEntity<SuccessEntity>>

    @POST("wong/login/social-media")
    suspend fun loginWithSocialMedia(@Body requestBody: SocialMediaLoginRequest): Response<AlvitecEntity<LoginResultEntity>>

    @Keep
    class SocialMediaLoginRequest constructor(
        @SerializedName("full_name") val fullName: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("social_media_id") val socialMediaId: String,
        @SerializedName("social_media_token") val socialMediaToken: String,
    )
}
