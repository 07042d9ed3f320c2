/*
 * Loads the referral success details for an order id, running the repository call on the injected
 * dispatcher and returning its ApiState unchanged.
 */
package app.referral.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.referral2.ReferralResultSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import referral.ReferralRepository

class GetReferralSuccessContent(private val repository: ReferralRepository,
                                private val ioDispatcher: CoroutineDispatcher)
    : UseCase<ReferralResultSuccess, String>() {

    override suspend fun build(param: String?): ApiState<ReferralResultSuccess> {
        // A null order id throws IllegalArgumentException before the dispatcher switch.
        requireNotNull(param) { "Psarams should not be null" }
        return withContext(ioDispatcher) { repository.getReferralDetail(orderId = param) }
    }

}
