/*
 * Retrofit declarations for login and logout: password login, requesting, validating and resending
 * a one-time code, and social-media login, with request classes serialized to snake_case JSON by
 * Gson. Responses stay wrapped in Response so callers handle HTTP failures themselves. The code
 * calls share a login token carried in LoginOtpRequest, and both password and code requests use
 * LoginRequest.
 */
package com.alvitec.android.user.service.datasource.remote.services

import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import androidx.annotation.Keep
import com.alvitec.android.user.service.datasource.entities.LoginOtpEntity
import com.alvitec.android.user.service.datasource.entities.LoginResultEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.SuccessEntity

interface LoginNewService {
    /**
     * Resend reuses LoginOtpRequest with otp left null, which Gson's default settings leave out,
     * so only login_token is sent.
     */
    @POST("wong/login/otp/resend")
    suspend fun resendLoginOtp(
        @Body requestBody: LoginOtpRequest,
    ): Response<AlvitecEntity<LoginOtpEntity>>

    /**
     * Logout sends no body, so it has nothing in the request to say which session ends.
     */
    @POST("wong/user/logout")
    suspend fun logout(): Response<AlvitecEntity<SuccessEntity>>

    @POST("wong/login/otp")
    suspend fun requestLoginOtp(
        @Body requestBody: LoginRequest,
    ): Response<AlvitecEntity<LoginOtpEntity>>

    @POST("wong/login/social-media")
    suspend fun loginWithSocialMedia(
        @Body requestBody: SocialMediaLoginRequest,
    ): Response<AlvitecEntity<LoginResultEntity>>

    @POST("wong/login/otp/validate")
    suspend fun validateLoginOtp(
        @Body requestBody: LoginOtpRequest,
    ): Response<AlvitecEntity<LoginResultEntity>>

    @POST("wong/login")
    suspend fun login(
        @Body requestBody: LoginRequest,
    ): Response<AlvitecEntity<LoginResultEntity>>

    /**
     * The empty-string defaults are serialized as "" rather than dropped, so a code request still
     * sends an empty password and a password login an empty otp_type.
     */
    @Keep
    data class LoginRequest(
        @SerializedName("username") val username: String,
        @SerializedName("otp_type") val otpType: String = "",
        @SerializedName("password") val password: String = "",
    )

    @Keep
    data class LoginOtpRequest(
        @SerializedName("login_token") val loginToken: String,
        @SerializedName("otp") val otp: String? = null,
    )

    /**
     * A null phoneNumber is left out of the JSON under Gson's default settings, while the other
     * fields are always present.
     */
    @Keep
    data class SocialMediaLoginRequest(
        @SerializedName("full_name") val fullName: String,
        @SerializedName("email") val email: String,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("social_media_id") val socialMediaId: String,
        @SerializedName("social_media_token") val socialMediaToken: String,
    )
}
