/*
 * Passes the campaign id, filter and cursor to the repository's submitForm and returns its
 * UpdateDetailResult unchanged.
 */
package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.update.UpdateDetailResult
import app.sync.SyncRepository

class ListInboxes(private val repository: SyncRepository) : SuspendInvoker<ListInboxes.Params, UpdateDetailResult>() {

    data class Params(
        val campaignId: Long? = null,
        val filter: String? = null,
        val next: String? = null,
    )

    override suspend fun execute(params: Params?): UpdateDetailResult {
        /**
         * Null params throw IllegalStateException.
         */
        checkNotNull(params)
        /**
         * A null campaignId becomes the string "null", because toString is called on a nullable
         * Long.
         */
        return repository.submitForm(params.campaignId.toString(), params.filter, params.next)
    }
}
