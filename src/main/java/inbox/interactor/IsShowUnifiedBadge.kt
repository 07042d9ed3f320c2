/*
 * Decides whether the badge shows by comparing a given campaign update time with the repository's
 * last sync time.
 */
package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.sync.SyncRepository

class IsShowUnifiedBadge (
        private val inboxRepository: SyncRepository
    ) : SuspendInvoker<Long, Boolean>() {

        override suspend fun execute(params: Long?): Boolean {
            // A null argument throws IllegalArgumentException.
            val newCampaignUpdateTime = requireNotNull(params)
            val lastVisitTime = inboxRepository.getLastSyncTime()
            // The comparison is strict, so equal times such as 500 and 500 give false.
            return newCampaignUpdateTime > lastVisitTime
        }
    }
