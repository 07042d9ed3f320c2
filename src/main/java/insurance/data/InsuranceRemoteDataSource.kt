/*
 * Declares the remote insurance calls as suspend functions, so they can only be called from a
 * coroutine. Every method but one wraps its entity in NetworkResult. downloadRiplayPersonal
 * instead returns Retrofit's raw Response with a ResponseBody, leaving the status check and
 * reading the file's bytes to the caller. Parameters are the plain ids and paging values each
 * endpoint takes; the interface adds no caching or ordering of its own.
 */
package insurance.data

import app.privacy3.UserPrivacyPolicyEntity
import com.alvitec.android.insurance.service.data.entity.ContributorCountEntity
import com.alvitec.android.insurance.service.data.entity.ContributorUserEntity
import com.alvitec.android.insurance.service.data.entity.CurrentMembershipEntity
import com.alvitec.android.insurance.service.data.entity.GenerateRiplayPersonalEntity
import com.alvitec.android.insurance.service.data.entity.InsuranceMembershipStatusEntity
import com.alvitec.android.insurance.service.data.entity.InsurancePaymentMethodEntity
import com.alvitec.android.insurance.service.data.entity.InsuranceTotalActiveMembersEntity
import com.alvitec.android.insurance.service.data.entity.KitajagaTokenEntity
import com.alvitec.android.insurance.service.data.entity.LifeInsuranceTokenEntity
import com.alvitec.android.insurance.service.data.entity.PaymentSummaryMembershipEntity
import com.alvitec.android.insurance.service.data.entity.PrivacyPolicyEntity
import com.alvitec.android.insurance.service.data.entity.PurchaseDetailEntity
import com.alvitec.android.insurance.service.data.entity.PurchasePendingEntity
import com.alvitec.android.insurance.service.data.entity.RewardPaSJEntity
import com.alvitec.android.insurance.service.data.entity.TabarruEntity
import com.alvitec.android.insurance.service.data.entity.TermAndConditionMembershipEntity
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import com.alvitec.common.entities.NetworkResult
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The insurance calls that InsuranceRepositoryImpl makes.
 */
interface InsuranceRemoteDataSource {
    /**
     * Takes no arguments; the active-member total is not scoped to any user or account here.
     */
    suspend fun getLifeInsuranceTotalActiveMembers(): NetworkResult<InsuranceTotalActiveMembersEntity>
    /**
     * The only call that sends a request body; the result is a payment summary, not the membership
     * itself.
     */
    suspend fun purchaseMembership(request: PurchaseMembershipRequest): NetworkResult<PaymentSummaryMembershipEntity>
    suspend fun getLifeInsurancePaymentMethod(): NetworkResult<InsurancePaymentMethodEntity>
    /**
     * A pending purchase is looked up by one id alone.
     */
    suspend fun getPurchasePending(id: String): NetworkResult<PurchasePendingEntity>
    /**
     * Needs both the purchase number and the id.
     */
    suspend fun getPurchaseDetail(purchaseNo: String, id: String): NetworkResult<PurchaseDetailEntity>
    suspend fun getTabarruFund(): NetworkResult<TabarruEntity>
    /**
     * The account code is a String here but a Long in getContributorUser, so callers holding one
     * form must convert it for the other call.
     */
    suspend fun getContributorCount(accountCode: String): NetworkResult<ContributorCountEntity>
    /**
     * Paged: pageIndex and pageSize pick the slice, and status filters the contributors.
     */
    suspend fun getContributorUser(pageIndex: Int, pageSize: Int, status: String, accountCode: Long): NetworkResult<ContributorUserEntity>
    suspend fun getCurrentMembership(): NetworkResult<CurrentMembershipEntity>
    suspend fun getRewardPaSJ(): NetworkResult<RewardPaSJEntity>
    suspend fun getLifeInsuranceMembershipStatus(): NetworkResult<InsuranceMembershipStatusEntity>
    suspend fun getTermAndConditionMembership(): NetworkResult<TermAndConditionMembershipEntity>
    /**
     * The result is not wrapped in NetworkResult, so an HTTP error comes back as a Response whose
     * isSuccessful is false rather than as a NetworkResult failure.
     */
    suspend fun downloadRiplayPersonal(fileName: String): Response<ResponseBody>
    /**
     * User and policy ids are Int here, unlike the String and Long account codes above.
     */
    suspend fun getUserPrivacyPolicy(userId: Int): NetworkResult<UserPrivacyPolicyEntity>
    suspend fun generateRiplayPersonal(): NetworkResult<GenerateRiplayPersonalEntity>
    /**
     * Fetches one privacy policy by its numeric id.
     */
    suspend fun getPrivacyPolicy(privacyPolicyId: Int): NetworkResult<PrivacyPolicyEntity>
    /**
     * Both token calls take no arguments and return separate entity types.
     */
    suspend fun getKitajagaToken(): NetworkResult<KitajagaTokenEntity>
    suspend fun getLifeInsuranceToken(): NetworkResult<LifeInsuranceTokenEntity>
}
