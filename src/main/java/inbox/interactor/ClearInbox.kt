package inbox.interactor

import app.common.usecase.UseCaseWithContext
import app.sync.SyncRepository

class ClearInbox(private val inboxRepository: SyncRepository) : UseCaseWithContext<Int, Unit>() {

    /**
     * Returns the repository's pending count. The Unit params carries no input.
     */
    override suspend fun doWork(params: Unit): Int {
        return inboxRepository.countPending()
    }
}
