/*
 * Resolves the referral state for a non-null code through the repository and returns it untyped as
 * Any?.
 */
package app.referral.interactor

import app.common.usecase.SuspendInvoker
import referral.ReferralRepository

class GetReferralByCode(
    private val repository: ReferralRepository
) : SuspendInvoker<String, Any?>() {

    override suspend fun execute(param: String?): Any? {
        requireNotNull(param) { "Params should not be null" }
        return repository.resolveReferralState(param)
    }
}
