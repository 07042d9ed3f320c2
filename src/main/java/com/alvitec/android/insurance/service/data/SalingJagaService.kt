/*
 * Declares suspend Retrofit calls to a backend whose paths all start with "saling-jaga-api", split
 * into public and private segments. Every call returns a Retrofit Response, so callers check the
 * HTTP status themselves before reading the body. Most bodies are an AlvitecEntity wrapper with a
 * nullable payload, so a successful response can still carry no data. The nested UTM class is
 * declared alongside these calls.
 */
package com.alvitec.android.insurance.service.data

import agreement.AgreementEntity
import androidx.annotation.Keep
import com.alvitec.android.insurance.service.data.entity.ContributorCountEntity
import com.alvitec.android.insurance.service.data.entity.ContributorUserEntity
import com.alvitec.android.insurance.service.data.entity.CurrentMembershipEntity
import com.alvitec.android.insurance.service.data.entity.GenerateRiplayPersonalEntity
import com.alvitec.android.insurance.service.data.entity.PaymentSummaryMembershipEntity
import com.alvitec.android.insurance.service.data.entity.PrivacyPolicyEntity
import com.alvitec.android.insurance.service.data.entity.PurchaseDetailEntity
import com.alvitec.android.insurance.service.data.entity.PurchasePendingEntity
import com.alvitec.android.insurance.service.data.entity.RewardPaSJEntity
import com.alvitec.android.insurance.service.data.entity.TabarruEntity
import com.alvitec.android.insurance.service.domain.model.request.GenerateRiplayPersonalRequest
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import com.alvitec.common.entities.AlvitecEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SalingJagaService {

    /**
     * Needs no arguments; the payload type parameter is nullable, like most calls here.
     */
    @GET("saling-jaga-api/public/v1/pa/tabarru")
    suspend fun tabarru(): Response<AlvitecEntity<TabarruEntity?>>

    @GET("saling-jaga-api/private/v1/identities")
    suspend fun identities(): Response<AlvitecEntity<CurrentMembershipEntity?>>

    @POST("saling-jaga-api/private/v1/pa/riplay/personal/generate")
    suspend fun generateRiplayPersonal(
        @Body request: GenerateRiplayPersonalRequest
    ): Response<AlvitecEntity<GenerateRiplayPersonalEntity?>>

    /**
     * Returns the raw ResponseBody instead of the AlvitecEntity wrapper, so the caller reads and
     * closes the bytes itself. Retrofit URL-encodes the filename before putting it into the path.
     */
    @GET("saling-jaga-api/private/v1/pa/riplay/personal/download/{filename}")
    suspend fun downloadRiplayPersonal(
        @Path("filename") filename: String
    ): Response<ResponseBody>

    /**
     * The campaign id goes out as the "campaign-id" query parameter.
     */
    @GET("saling-jaga-api/private/v1/pa/purchase/pending")
    suspend fun purchasePending(
        @Query("campaign-id") campaignId: String
    ): Response<AlvitecEntity<PurchasePendingEntity?>>

    @GET("saling-jaga-api/private/v1/reward-pa/register/status")
    suspend fun rewardPaStatus(): Response<AlvitecEntity<RewardPaSJEntity?>>

    @POST("saling-jaga-api/private/v1/pa/purchase")
    suspend fun purchaseMembership(
        @Body request: PurchaseMembershipRequest
    ): Response<AlvitecEntity<PaymentSummaryMembershipEntity?>>

    /**
     * Same path as purchaseMembership but uses GET, and both query values are required on every
     * call.
     */
    @GET("saling-jaga-api/private/v1/pa/purchase")
    suspend fun purchaseDetail(
        @Query("vendor-transaction-id") vendorTransactionId: String,
        @Query("idempotency-key") idempotencyKey: String
    ): Response<AlvitecEntity<PurchaseDetailEntity?>>

    @GET("saling-jaga-api/public/v1/pa/purchase/success/count")
    suspend fun successCount(
        @Query("campaign-id") campaignId: String
    ): Response<AlvitecEntity<ContributorCountEntity?>>

    /**
     * Limit and offset page through the list. For example, limit 10 with offset 20 requests the
     * third page of ten. Unlike successCount, this call takes campaignId as a Long.
     */
    @GET("saling-jaga-api/public/v1/pa/purchase/success")
    suspend fun successList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("oder-by") orderBy: String,
        @Query("campaign-id") campaignId: Long
    ): Response<AlvitecEntity<ContributorUserEntity?>>

    @GET("saling-jaga-api/public/v1/privacy-policy/{id}/content")
    suspend fun privacyPolicyContent(
        @Path("id") id: Int
    ): Response<AlvitecEntity<PrivacyPolicyEntity?>>

    /**
     * Uses the same numeric id as privacyPolicyContent, but under the private path and with an
     * AgreementEntity payload.
     */
    @GET("saling-jaga-api/private/v1/privacy-policy/{id}/agreement")
    suspend fun privacyPolicyAgreement(
        @Path("id") id: Int
    ): Response<AlvitecEntity<AgreementEntity?>>


    /**
     * Keep stops code shrinking from removing or renaming this class and its four string fields.
     */
    @Keep
    data class CreatePurchaseMembershipUtm(
        val source: String,
        val medium: String,
        val campaign: String,
        val content: String
    )
}
