/*
 * Reads a boolean from the repository and then clears related state, with isTopUp choosing which
 * pair of calls runs.
 */
package di.factories

import app.common.usecase.SuspendInvoker
import payment.repository.ReferralDataSource

class ToggleTopUp(private val repository: ReferralDataSource) :
    SuspendInvoker<ToggleTopUp.Params, Boolean>() {
    override suspend fun execute(params: Params?) =
        requireNotNull(params).run {
            if (isTopUp) {
                // The value is read before reset, so the result reflects the state prior to
                // clearing.
                val token = repository.hasPendingReward()
                repository.reset()
                token
            } else {
                val isOffline = repository.isReferralEnabled()
                repository.clearCache()
                isOffline
            }
        }

    data class Params(val isTopUp: Boolean)
}
