/*
 * Declares a Retrofit service for donation endpoints, with suspend methods that read streaks,
 * donation lists, campaign donors and donation status, and post requests that create or confirm
 * donations. Each method returns a Retrofit Response, so an HTTP error status arrives as a value
 * rather than an exception, and callers check it before unwrapping the AlvitecEntity or
 * AlvitecPagedEntity body. The nested @Keep classes are the JSON request bodies those posts send.
 */
package com.alvitec.donationservice.sources

import androidx.annotation.Keep

import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.donationservice.entity.DonationEntity
import com.alvitec.donationservice.entity.DonationStreakEntity
import com.alvitec.donationservice.entity.DonorEntity
import com.alvitec.donationservice.entity.MultipleDonationEntity
import com.alvitec.donationservice.entity.VerifyManualDonationEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Callers must invoke these methods from a coroutine, because each is suspend.
 */
interface DonationService {

    /**
     * The Long is written into the path as its decimal text, so the unit the server expects must
     * be kept by the caller.
     */
    @GET("users/streak/week/{utc_timestamp}")
    suspend fun getDonationStreak(@Path("utc_timestamp") timestamp: Long)
        : Response<AlvitecEntity<DonationStreakEntity>>

    @GET("users/donations")
    suspend fun listUserDonations(@Query("start") start: Long?, @Query("end") end: Long?, @Query("next") next: String?)
        : Response<AlvitecPagedEntity<DonationEntity>>

    /**
     * The campaign id goes into the path as a String, while sort and next are optional query
     * values that are omitted when null.
     */
    @GET("campaigns/{id}/donors")
    suspend fun listCampaignDonors(@Path("id") campaignId: String, @Query("sort") sort: String?, @Query("next") next: String?)
        : Response<AlvitecPagedEntity<DonorEntity>>

    @GET("donations/{id}")
    suspend fun getDonation(@Path("id") donationId: String)
        : Response<AlvitecEntity<DonationEntity>>

    /**
     * The id here is a Long sent as a query value, unlike getDonation, which takes a String id in
     * the path.
     */
    @GET("donations/check-status")
    suspend fun checkDonationStatus(@Query("id") id: Long)
        : Response<AlvitecEntity<DonationEntity.DonationStatusEntity>>

    /**
     * The whole request body is serialized to JSON, so every VerifyManualDonationRequestBody field
     * is sent.
     */
    @POST("donation/confirmation")
    suspend fun verifyManualDonation(@Body requestBody: VerifyManualDonationRequestBody)
        : Response<AlvitecEntity<VerifyManualDonationEntity>>

    @POST("users/donations/create")
    suspend fun createDonation(@Body requestBody: CreateDonationRequest): Response<AlvitecEntity<DonationEntity>>

    /**
     * A single request carries several campaigns, and the result is one MultipleDonationEntity
     * rather than a list of DonationEntity.
     */
    @POST("users/donations/create_multiple")
    suspend fun createMultipleDonations(@Body requestBody: CreateMultipleDonationRequest): Response<AlvitecEntity<MultipleDonationEntity>>

    @Keep
    class UtmRequest(
        val source: String,
        val medium: String,
        val campaign: String,
        val content: String
    )


    @Keep
    class VerifyManualDonationRequestBody(
        val donationId: Long,
        val confirmationCode: String,
        val bankName: String,
        val bankAccHolder: String,
        val amount: Long,
        val transferAt: Long,
        val notes: String,
        val image: String
    )

    /**
     * Payment, platform, promo and redirect settings are shared at the top level, while the
     * amount, comment, anonymity and UTM data vary per campaign in CampaignRequest.
     */
    @Keep
    class CreateMultipleDonationRequest(
        val userId: Long,
        val paymentMethodsId: Int,
        val platform: String,
        val sendNotification: Boolean,
        val shareUserdataAgreement: Boolean,
        val cashtag: String,
        val promoCode: String,
        val redirectCallback: String,
        val redirectCallbackParams: String,
        val successUrl: String,
        val failUrl: String,
        val campaigns: List<CampaignRequest>
    ) {
        @Keep
        class CampaignRequest(
            val campaignId: Long,
            val amount: Long,
            val comment: String,
            val isAnonymous: Boolean,
            val utm: UtmRequest
        )
    }

    /**
     * Holds the same fields as one CampaignRequest plus the shared payment fields of
     * CreateMultipleDonationRequest, flattened into a single body.
     */
    @Keep
    class CreateDonationRequest(
        val userId: Long,
        val campaignId: Long,
        val amount: Long,
        val paymentMethodsId: Int,
        val platform: String,
        val comment: String,
        val isAnonymous: Boolean,
        val sendNotification: Boolean,
        val shareUserdataAgreement: Boolean,
        val cashtag: String,
        val promoCode: String,
        val redirectCallback: String,
        val redirectCallbackParams: String,
        val utm: UtmRequest
    )
}
