/*
 * Returns the repository's pending count as an ApiState result; the Unit parameter is ignored.
 */
package inbox.interactor

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.sync.SyncRepository

class ClearInbox(private val inboxRepository: SyncRepository) : UseCaseWithContext<Int, Unit>() {

    override suspend fun build(params: Unit?): ApiState<Int> {
        return inboxRepository.countPending()
    }
}
