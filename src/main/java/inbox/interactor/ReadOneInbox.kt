/*
 * Calls the repository's scheduleRetry for one campaign id and maps the ApiState outcome to
 * UpdateResult success or failure.
 */
package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.sync.SyncRepository
import app.update.UpdateResult

class ReadOneInbox(
        private val inboxRepository: SyncRepository
    ) : SuspendInvoker<ReadOneInbox.Params, UpdateResult>() {

        data class Params(val campaignId: Long)

        override suspend fun execute(params: Params?): UpdateResult {
            /**
             * Null params throw IllegalArgumentException, and the smart cast then allows
             * params.campaignId.
             */
            requireNotNull(params)
            /**
             * Error details are dropped, so callers see only Failed.
             */
            return when (inboxRepository.scheduleRetry(params.campaignId)) {
                is ApiState.SuccessState -> UpdateResult.Success.INSTANCE
                is ApiState.ErrorState -> UpdateResult.Failed.INSTANCE
            }
        }
    }
