/*
 * Declares Retrofit suspend endpoints for booking, validating, redeeming, topping up and querying
 * referrals under the gift/v1/referral path. Each call returns a raw Response wrapping an
 * AlvitecEntity envelope, so callers must check the HTTP status themselves, because Retrofit does
 * not throw for error codes in this form.
 */
package app.referral.api

import com.alvitec.android.referral.service.data.entity.ReferralBookEntity
import com.alvitec.android.referral.service.data.entity.ReferralRedeemedEntity
import com.alvitec.android.referral.service.data.entity.ReferralResultStatusEntity
import com.alvitec.android.referral.service.data.entity.ReferralResultSuccessEntity
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.referral.service.data.request.TopupReferralRequest
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReferralApi {
    @POST("gift/v1/referral/book")
    suspend fun bookReferral(@Body requestBody: BookReferralRequest): Response<AlvitecEntity<ReferralBookEntity>>

    /**
     * GET and POST share the redeemed path; the HTTP method alone picks listing over redeeming.
     */
    @GET("gift/v1/referral/redeemed")
    suspend fun getRedeemedReferrals(): Response<AlvitecEntity<ReferralRedeemedEntity>>

    /**
     * The body is Unit, so the outcome lies only in the response status and envelope; Retrofit
     * URL-encodes the code into the path segment.
     */
    @GET("gift/v1/referral/{referral_code}/valid")
    suspend fun getReferralValidity(@Path("referral_code") code: String): Response<AlvitecEntity<Unit>>

    /**
     * Takes the same request type as bookReferral() but posts to the redeemed path.
     */
    @POST("gift/v1/referral/redeemed")
    suspend fun redeemReferral(@Body requestBody: BookReferralRequest): Response<AlvitecEntity<ReferralRedeemedEntity>>

    @GET("gift/v1/referral/{referral_code}/status")
    suspend fun getReferralStatus(@Path("referral_code") code: String): Response<AlvitecEntity<ReferralResultStatusEntity>>

    @POST("gift/v1/referral/topup")
    suspend fun topupReferral(@Body requestBody: TopupReferralRequest): Response<AlvitecEntity<Unit>>

    @GET("gift/v1/referral/{referral_code}")
    suspend fun getReferralResult(@Path("referral_code") code: String): Response<AlvitecEntity<ReferralResultSuccessEntity>>
}
