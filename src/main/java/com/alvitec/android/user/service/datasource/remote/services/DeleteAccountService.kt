/*
 * Retrofit declarations for the account-deletion calls: an eligibility check, then sending,
 * validating and resending a one-time code, each wrapping its payload in AlvitecEntity. The
 * functions suspend and return Response, so HTTP error statuses come back for the caller to
 * inspect rather than being thrown.
 */
package com.alvitec.android.user.service.datasource.remote.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import androidx.annotation.Keep
import com.alvitec.android.user.service.datasource.entities.CheckDeleteAccountEntity
import com.alvitec.android.user.service.datasource.entities.DeleteAccountOtpEntity
import com.alvitec.common.entities.AlvitecEntity

interface DeleteAccountService {
    @GET("wong/user/delete/check")
    suspend fun checkDeleteAccount(): Response<AlvitecEntity<CheckDeleteAccountEntity>>

    @POST("wong/user/delete/otp/send")
    suspend fun sendDeleteAccountOtp(
        @Body requestBody: SendDeleteAccountOtpRequest,
    ): Response<AlvitecEntity<DeleteAccountOtpEntity>>

    /**
     * The payload type is Unit, so only the HTTP status and the AlvitecEntity envelope carry the
     * outcome of validation.
     */
    @POST("wong/user/delete/otp/validate")
    suspend fun verifyDeleteAccountOtp(
        @Body requestBody: VerifyDeleteAccountOtpRequest,
    ): Response<AlvitecEntity<Unit>>

    @POST("wong/user/delete/otp/resend")
    suspend fun resendDeleteAccountOtp(
        @Body requestBody: ResendDeleteAccountOtpRequest,
    ): Response<AlvitecEntity<DeleteAccountOtpEntity>>

    @Keep
    data class SendDeleteAccountOtpRequest(

        @SerializedName("otp_type")
        val otpType: String,
    )

    @Keep
    data class ResendDeleteAccountOtpRequest(

        @SerializedName("otp_type")
        val otpType: String,
    )

    @Keep
    data class VerifyDeleteAccountOtpRequest(
        val otp: String,
    )
}
