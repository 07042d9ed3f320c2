/*
 * Declares Retrofit suspend endpoints under saling-jaga-api for personal-accident purchases,
 * contributor counts and lists, membership identity, reward status, riplay documents and privacy
 * policies. Paths are split into private and public segments. Every call except the riplay
 * download wraps its body in an AlvitecEntity inside a Retrofit Response.
 */
package insurance.api

import app.privacy3.UserPrivacyPolicyEntity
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

interface SalingJagaApi {

    /**
     * Creating a purchase and reading its detail share one path, and the HTTP method selects
     * which. The POST reply is a payment summary.
     */
    @POST("saling-jaga-api/private/v1/pa/purchase")
    suspend fun purchasePa(
        @Body request: PurchaseMembershipRequest
    ): Response<AlvitecEntity<PaymentSummaryMembershipEntity>>

    @GET("saling-jaga-api/private/v1/pa/purchase/pending")
    suspend fun getPendingPurchase(
        @Query("campaign-id") campaignId: String
    ): Response<AlvitecEntity<PurchasePendingEntity>>

    /**
     * Looks up one purchase by its vendor transaction id together with its idempotency key, both
     * sent as query parameters.
     */
    @GET("saling-jaga-api/private/v1/pa/purchase")
    suspend fun getPurchaseDetail(
        @Query("vendor-transaction-id") vendorTransactionId: String,
        @Query("idempotency-key") idempotencyKey: String,
    ): Response<AlvitecEntity<PurchaseDetailEntity>>

    @GET("saling-jaga-api/public/v1/pa/tabarru")
    suspend fun getTabarru(): Response<AlvitecEntity<TabarruEntity>>

    @GET("saling-jaga-api/public/v1/pa/purchase/success/count")
    suspend fun getContributorCount(
        @Query("campaign-id") campaignId: String
    ): Response<AlvitecEntity<ContributorCountEntity>>

    /**
     * Offset paging: with a limit of 10, the third page uses offset 20. Here campaign-id is a
     * Long, while the other calls pass it as a String.
     */
    @GET("saling-jaga-api/public/v1/pa/purchase/success")
    suspend fun getContributors(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("oder-by") orderBy: String,
        @Query("campaign-id") campaignId: Long
    ): Response<AlvitecEntity<ContributorUserEntity>>

    @GET("saling-jaga-api/private/v1/identities")
    suspend fun getCurrentMembership(): Response<AlvitecEntity<CurrentMembershipEntity>>

    @GET("saling-jaga-api/private/v1/reward-pa/register/status")
    suspend fun getRewardPaSjStatus(): Response<AlvitecEntity<RewardPaSJEntity>>

    @POST("saling-jaga-api/private/v1/pa/riplay/personal/generate")
    suspend fun generateRiplayPersonal(
        @Body request: GenerateRiplayPersonalRequest?
    ): Response<AlvitecEntity<GenerateRiplayPersonalEntity>>

    /**
     * The agreement and the content of a privacy policy take the same id path value. The agreement
     * sits under private and the content under public.
     */
    @GET("saling-jaga-api/private/v1/privacy-policy/{id}/agreement")
    suspend fun getPrivacyPolicyAgreement(@Path("id") id: Int): Response<AlvitecEntity<UserPrivacyPolicyEntity>>

    @GET("saling-jaga-api/public/v1/privacy-policy/{id}/content")
    suspend fun getPrivacyPolicyContent(@Path("id") id: Int): Response<AlvitecEntity<PrivacyPolicyEntity>>

    /**
     * Returns the raw ResponseBody, not an AlvitecEntity, so the caller reads the file bytes from
     * the stream. The filename fills the last path segment.
     */
    @GET("saling-jaga-api/private/v1/pa/riplay/personal/download/{filename}")
    suspend fun downloadRiplayPersonal(@Path("filename") filename: String?): Response<ResponseBody>
}
