/*
 * Checks whether a referral code is valid, running the repository lookup on the injected
 * dispatcher rather than on the caller's context.
 */
package app.referral.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import referral.ReferralRepository

class CheckIsReferralCodeAvailable(
    private val repository: ReferralRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, String>() {

    override suspend fun build(param: String?): ApiState<Boolean> {
        // A null code throws IllegalArgumentException before any dispatcher switch.
        requireNotNull(param) { "Params should not be null" }
        return withContext(ioDispatcher) {
            repository.isReferralValid(param)
        }
    }
}
