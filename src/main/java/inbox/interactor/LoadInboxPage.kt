/*
 * Fetches one page of inbox list results through the repository's fetchProfile, using an optional
 * next cursor.
 */
package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.update.InboxListResult
import app.sync.SyncRepository

class LoadInboxPage(
    private val repository: SyncRepository,
) : SuspendInvoker<LoadInboxPage.Params, InboxListResult>() {

    data class Params(
        val next: String? = null,
    )

    override suspend fun execute(params: Params?): InboxListResult {
        /**
         * Params must be non-null or IllegalStateException is thrown, but its next may be null.
         */
        checkNotNull(params)
        return repository.fetchProfile(params.next)
    }
}
