/*
 * Retrofit suspend calls for confirming a username change by one-time code: one asks the server to
 * send the code again, the other submits the code for checking. Both requests are keyed by the
 * same username_token, and both results arrive as a Response wrapping AlvitecEntity, so callers
 * check the HTTP outcome before reading a body.
 */
package com.alvitec.android.user.service.datasource.remote.services

import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import androidx.annotation.Keep
import com.alvitec.android.user.service.datasource.entities.UpdateAccountOtpEntity
import com.alvitec.common.entities.AlvitecEntity

interface UpdateAccountService {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @POST("wong/change-username/otp-resend")
    suspend fun resendOtp(@Body requestBody: UpdateAccountOtpResend): Response<AlvitecEntity<UpdateAccountOtpEntity>>

    /**
     * The response carries a Unit payload, so success is signalled only by the Response
     * outcome.
     */
    @POST("wong/change-username/otp-validate")
    suspend fun validateOtp(@Body requestBody: UpdateAccountOtpValidate): Response<AlvitecEntity<Unit>>

    @Keep
    data class UpdateAccountOtpRequest(
        @SerializedName("otp_type")
        val otpType: String,

        @SerializedName("username")
        val userName: String
    )

    @Keep
    data class UpdateAccountOtpResend(
        @SerializedName("username_token")
        val userNameToken: String
    )

    @Keep
    data class UpdateAccountOtpValidate(
        @SerializedName("username_token")
        val userNameToken: String,
        @SerializedName("otp")
        val otp: String
    )
}
