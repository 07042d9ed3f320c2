/*
 * Loads a PreListedSummary for a numeric id from the referral data source, running the fetch on
 * the injected dispatcher instead of the caller's one.
 */
package di.factories

import app.common.usecase.UseCase
import app.model.PreListedSummary
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import payment.repository.ReferralDataSource

class GetPreListedSummary(
    private val repository: ReferralDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<PreListedSummary, Long>() {
    override suspend fun build(data: Long?): ApiState<PreListedSummary> {
        // A null id throws IllegalArgumentException before the dispatcher switch.
        val id = requireNotNull(data)
        return withContext(ioDispatcher) {
            repository.fetchRewardHistory(id)
        }
}
}
