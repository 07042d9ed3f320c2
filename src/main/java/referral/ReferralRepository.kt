/*
 * Declares the referral operations: a synchronous enabled flag, and suspend calls for referral
 * info, code checks, booking, top-up and result detail.
 */
package referral

import app.network.result.ApiState
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import app.referral2.ReferralResultSuccess
import com.alvitec.android.referral.service.data.request.BookReferralRequest

/**
 * Network results come wrapped in ApiState.
 */
interface ReferralRepository {

    fun isReferralEnabled(): Boolean

    suspend fun fetchReferralInfo(): ApiState<ReferralRedeemed>

    /**
     * The Boolean is the code's validity; whether the call itself worked is carried by the
     * ApiState around it.
     */
    suspend fun isReferralValid(referralCode: String): ApiState<Boolean>

    suspend fun submitReferral(request: BookReferralRequest): ApiState<ReferralRedeemed>

    suspend fun topupReferral(referralCode: String): ApiState<Unit>

    suspend fun bookReferral(request: BookReferralRequest): ApiState<String>

    suspend fun getReferralDetail(orderId: String): ApiState<ReferralResultSuccess>

    /**
     * Pairs with isReferralEnabled; both run synchronously.
     */
    fun setReferralEnabled(enabled: Boolean)

    /**
     * Returns the status bare, so callers get no ApiState failure case from this call.
     */
    suspend fun resolveReferralState(referralCode: String): ReferralResultStatus
}

