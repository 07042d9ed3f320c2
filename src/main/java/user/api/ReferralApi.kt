/*
 * Declares the Retrofit endpoints for the referral one-time code flow: one requests a code for a
 * phone number and the other submits a verification body. Both are suspend calls returning the raw
 * Response, so callers can check the HTTP status before unwrapping the AlvitecEntity payload.
 */
package user.api

import com.alvitec.android.user.service.datasource.entities.ReferralOtpEntity
import com.alvitec.android.user.service.datasource.entities.VerifyReferralOtpEntity
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api to handle referral feature
 * */
interface ReferralApi {
    /**
     * The phone number fills the path segment and otpType is sent as the "type" query parameter.
     */
    @GET("gift/v1/referral/otp/{phone_number}")
    suspend fun getReferralOtp(
        @Path("phone_number") phoneNumber: String,
        @Query("type") otpType: String
    ): Response<AlvitecEntity<ReferralOtpEntity>>

    /**
     * The request object is serialized as the JSON body.
     */
    @POST("gift/v1/referral/otp/verify")
    suspend fun verifyReferralOtp(@Body requestBody: VerifyReferralOtpRequest): Response<AlvitecEntity<VerifyReferralOtpEntity>>
}
