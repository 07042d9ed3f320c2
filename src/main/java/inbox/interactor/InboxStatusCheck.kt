/*
 * Refreshes the repository cache and reduces the ApiState outcome to a plain UpdateResult of
 * success or failure.
 */
package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.sync.SyncRepository
import app.update.UpdateResult

class InboxStatusCheck(
        private val inboxRepository: SyncRepository
    ) : SuspendInvoker<Unit, UpdateResult>() {

        override suspend fun execute(params: Unit?): UpdateResult {
            // Only the state's type is checked, so any payload or error detail from the refresh is
            // discarded.
            return when (inboxRepository.refreshCache()) {
                is ApiState.SuccessState -> UpdateResult.Success.INSTANCE
                is ApiState.ErrorState -> UpdateResult.Failed.INSTANCE
            }
        }
    }
