/*
 * Declares the HTTP calls for a donation backend as a Retrofit interface, with the request bodies
 * nested inside it. Every path begins with katresnan/v1/auth, and the base URL and body converter
 * come from the Retrofit instance that builds this interface. Each call is a suspend function that
 * returns a Response wrapping either an AlvitecEntity for single results or an AlvitecPagedEntity
 * for the donation history list. Requests are nested: CreateDonationRequest holds a list of
 * CampaignRequest, CreateWakafDonationRequest holds one WakafCampaignRequest, and the campaign,
 * TorteVex and wakaf bodies each carry a DonationService.UtmRequest.
 */
package com.alvitec.android.donation.service.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import androidx.annotation.Keep

import com.alvitec.android.donation.service.data.entity.CreateDonationTorteVexEntity
import com.alvitec.android.donation.service.data.entity.DonatedCategoriesEntity
import com.alvitec.android.donation.service.data.entity.DonationHistoryEntity
import com.alvitec.android.donation.service.data.entity.DonationKatresnanEntity
import com.alvitec.android.donation.service.data.entity.DonationStreakCalendarEntity
import com.alvitec.android.donation.service.data.entity.DonationStreakCountEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexConfigEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexPaymentStatusDetailEntity
import com.alvitec.android.donation.service.data.entity.DonationTorteVexTotalMissingEntity
import com.alvitec.android.donation.service.data.entity.TotalVerifiedDonationEntity
import com.alvitec.android.donation.service.data.entity.UserDonationEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity

/**
 * Because these functions return Response instead of the bare body, Retrofit hands back non-2xx
 * replies without throwing, so callers must check the status themselves. Network and conversion
 * failures still throw.
 */
interface KatresnanDonationService {

    @GET("katresnan/v1/auth/donation-streak-recovery/config")
    suspend fun getDonationTorteVexConfig(): Response<AlvitecEntity<DonationTorteVexConfigEntity>>

    /**
     * The start and end strings are sent exactly as given, so callers must already format them the
     * way the server expects.
     */
    @GET("katresnan/v1/auth/donation/count/verified")
    suspend fun getVerifiedDonationCount(
        @Query("start") start: String,
        @Query("end") end: String
    ): Response<AlvitecEntity<TotalVerifiedDonationEntity>>

    @GET("katresnan/v1/auth/donation/categories")
    suspend fun getDonatedCategories(): Response<AlvitecEntity<DonatedCategoriesEntity>>

    @GET("katresnan/v1/auth/donation/streak/count")
    suspend fun getDonationStreakCount(): Response<AlvitecEntity<DonationStreakCountEntity>>

    @GET("katresnan/v1/auth/donation/user/info")
    suspend fun getUserDonationInfo(): Response<AlvitecEntity<UserDonationEntity>>

    /**
     * Takes the same start_date and end_date query names as getDonationStreakTotalMissing.
     */
    @GET("katresnan/v1/auth/donation/streak/calendar")
    suspend fun getDonationStreakCalendar(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<AlvitecEntity<DonationStreakCalendarEntity>>

    /**
     * Uses the same path as createDonationTorteVex. A GET with donation_id reads the payment
     * status, and a POST with a body creates the record.
     */
    @GET("katresnan/v1/auth/donation-streak-recovery")
    suspend fun getDonationTorteVexPaymentStatus(
        @Query("donation_id") donationId: Long
    ): Response<AlvitecEntity<DonationTorteVexPaymentStatusDetailEntity>>

    @POST("katresnan/v1/auth/wakaf-donation")
    suspend fun createWakafDonation(
        @Body requestBody: CreateWakafDonationRequest
    ): Response<AlvitecEntity<DonationKatresnanEntity>>

    @GET("katresnan/v1/auth/donation-streak/total-missing")
    suspend fun getDonationStreakTotalMissing(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<AlvitecEntity<DonationTorteVexTotalMissingEntity>>

    @POST("katresnan/v1/auth/donation")
    suspend fun createDonation(
        @Body requestBody: CreateDonationRequest
    ): Response<AlvitecEntity<DonationKatresnanEntity>>

    /**
     * The fixed no_cache=true query is part of the relative URL, so it is sent on every call. This
     * id is a String path segment, while getDonationTorteVexPaymentStatus takes a Long.
     */
    @GET("katresnan/v1/auth/donation/{donation_id}?no_cache=true")
    suspend fun getDonation(@Path("donation_id") donationId: String): Response<AlvitecEntity<DonationKatresnanEntity>>

    @POST("katresnan/v1/auth/donation-streak-recovery")
    suspend fun createDonationTorteVex(
        @Body requestBody: CreateDonationTorteVexRequest
    ): Response<AlvitecEntity<CreateDonationTorteVexEntity>>

    /**
     * Retrofit leaves out a null query parameter, so passing null for next requests without a next
     * value.
     */
    @GET("katresnan/v1/auth/donations/user")
    suspend fun getUserDonations(
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<DonationHistoryEntity>>

    @Keep
    data class CreateDonationRequest(
        val userId: Long,
        val paymentMethodsId: Int,
        val platform: String,
        val sendNotification: Boolean,
        val cashtag: String,
        val promoCode: String,
        val redirectCallback: String,
        val redirectCallbackParams: String,
        val campaigns: List<CampaignRequest>,
        val tippingAmount: Long
    )

    /**
     * Several of these items can go into one CreateDonationRequest, and each item carries its own
     * amount, comment, flags and UTM data.
     */
    @Keep
    data class CampaignRequest(
        val campaignId: Long,
        val amount: Long,
        val isParentDonation: Boolean,
        val comment: String,
        val shareUserdataAgreement: Boolean,
        val zenlavioRelation: Boolean,
        val isAnonymous: Boolean,
        val utm: DonationService.UtmRequest
    )

    @Keep
    data class CreateDonationTorteVexRequest(
        val amountPerDay: Long,
        val dates: List<String>,
        val utm: DonationService.UtmRequest
    )

    /**
     * Sends a single campaignId and amount instead of a campaign list, and adds the wakif details.
     */
    @Keep
    data class CreateWakafDonationRequest(
        val paymentMethodsId: Int,
        val campaignId: Long,
        val amount: Long,
        val tippingAmount: Long,
        val platform: String,
        val comment: String,
        val isAnonymous: Boolean,
        val zenlavioRelation: Boolean,
        val shareUserdataAgreement: Boolean,
        val redirectCallback: String,
        val redirectCallbackParams: String,
        val sendNotification: Boolean,
        val utm: DonationService.UtmRequest,
        val wakif: WakafCampaignRequest
    )

    @Keep
    data class WakafCampaignRequest(
        val isOnBehalfOf: Boolean,
        val fullname: String,
        val email: String,
        val phoneNumber: String
    )
}
