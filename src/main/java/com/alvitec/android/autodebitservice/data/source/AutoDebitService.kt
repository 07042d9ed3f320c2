/*
 * Retrofit declaration of the auto-debit endpoints: checking and turning on activation, reading,
 * listing, creating and updating subscriptions, and reading campaigns. Each call is a suspend
 * function that returns a Retrofit Response, so a non-2xx reply does not throw and callers must
 * check it before reading the body. Single objects arrive wrapped in AlvitecEntity, and
 * cursor-paged lists arrive in AlvitecPagedEntity. Writes send the nested request classes as JSON
 * bodies.
 */
package com.alvitec.android.autodebitservice.data.source

import androidx.annotation.Keep
import com.alvitec.android.autodebitservice.data.entity.AutoDebitSubscribeDonationEntity
import com.alvitec.android.autodebitservice.data.entity.DetailCampaignEntity
import com.alvitec.android.autodebitservice.data.entity.RegularCampaignEntity
import com.alvitec.android.autodebitservice.data.entity.SubscriptionEntity
import com.alvitec.android.autodebitservice.data.entity.SubscriptionStatusEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AutoDebitService {

    @GET("tuman-v2/subscription/activation")
    suspend fun getSubscriptionStatus(): Response<AlvitecEntity<SubscriptionStatusEntity>>

    @PUT("tuman-v2/subscription/activate")
    suspend fun activateSubscription(): Response<AlvitecEntity<SuccessEntity>>

    /**
     * The path segment is named subscription_id while the argument is campaignConfigId, and the
     * string passed fills that segment as given.
     */
    @GET("tuman-v2/subscription/{subscription_id}")
    suspend fun getSubscription(
        @Path("subscription_id")
        campaignConfigId: String
    ): Response<AlvitecEntity<SubscriptionEntity>>

    /**
     * "next" is the paging cursor for the list; each page is wrapped in AlvitecPagedEntity.
     */
    @GET("tuman-v2/subscriptions")
    suspend fun getSubscriptions(
        @Query("next")
        next: String
    ): Response<AlvitecPagedEntity<SubscriptionEntity>>

    @POST("tuman-v2/subscribe")
    suspend fun subscribeDonation(
        @Body requestBody: SubscribeDonationRequest
    ): Response<AlvitecEntity<AutoDebitSubscribeDonationEntity>>

    /**
     * The subscription to change is named by id inside the body, not in the path; status is sent
     * as a raw string, the same form SubscriptionEntity maps back through CampaignData.Status
     * keys.
     */
    @PUT("tuman-v2/subscription")
    suspend fun updateSubscription(
        @Body requestBody: SubscriptionUpdateRequest
    ): Response<AlvitecEntity<SuccessEntity>>

    @GET("tuman-v2/campaign/{campaign_id}")
    suspend fun getDetailCampaign(
        @Path("campaign_id")
        campaignId: String
    ): Response<AlvitecEntity<DetailCampaignEntity>>

    /**
     * Both query values are non-null Kotlin strings, so every request sends category_id and a next
     * cursor.
     */
    @GET("tuman-v2/campaigns")
    suspend fun getRegularCampaigns(
        @Query("category_id")
        categoryId: String,
        @Query("next")
        next: String
    ): Response<AlvitecPagedEntity<RegularCampaignEntity>>

    @Keep
    class SubscribeDonationRequest(
        val campaignConfigId: String,
        val amount: Long,
        val paymentMethodId: Int,
        val effectiveDate: Int,
        val email: String?
    )

    @Keep
    class SubscriptionUpdateRequest(
        val id: String,
        val campaignConfigId: String,
        val amount: Long,
        val paymentMethodId: Int,
        val effectiveDate: Int,
        val email: String?,
        val status: String
    )

    companion object
}
