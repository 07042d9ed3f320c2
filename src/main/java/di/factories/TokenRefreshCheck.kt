/*
 * Decides whether a refresh is due from a repository timestamp in epoch milliseconds and the time
 * provider's clock.
 */
package di.factories

import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import payment.repository.ReferralDataSource

class TokenRefreshCheck(
    private val timeProvider: TimeProvider,
    private val repository: ReferralDataSource
) : SuspendInvoker<Unit, Boolean>() {
    // True on the first check or once the interval since the stored time has passed;
    // the stored time is then moved to now.
    override suspend fun execute(params: Unit?): Boolean = shouldRefresh(params)

    suspend fun shouldRefresh(params: Unit?): Boolean =
        repository.getLastUpdatedAt().let {
            when {
                // Zero is treated as never stored, so the check records now and passes.
                it == 0L -> {
                    repository.setLastSyncTime(timeProvider.now())
                    true
                }
                else -> Instant.fromEpochMilliseconds(it).plus(REFRESH_INTERVAL, DateTimeUnit.HOUR).let { instant ->
                    Instant.fromEpochMilliseconds(timeProvider.now()).let { current ->
                        val isOffline = current > instant
                        // Only a passing check writes the new time. Example: stored 1,000 ms plus
                        // 5 hours gives 18,001,000; now 18,001,001 passes, but 18,001,000 does
                        // not.
                        if (isOffline) repository.setLastSyncTime(timeProvider.now())
                        isOffline
                    }
                }
            }
        }

    companion object {
        /**
         * Hours added to the stored time to form the deadline.
         */
        private const val REFRESH_INTERVAL = 5L
    }
}
