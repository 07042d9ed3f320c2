package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.sync.SyncRepository

class ListInboxes(private val repository: SyncRepository) : SuspendInvoker<ListInboxes.Params, ApiState<*>>() {

    data class Params(
        val campaignId: Long? = null,
        val filter: String? = null,
        val next: String? = null,
    )

    override suspend fun build(params: Params?): ApiState<*> {
        /**
         * A null params throws IllegalStateException. Params() with every field null is accepted
         * and passed through.
         */
        checkNotNull(params)
        return repository.fetchProfile(params.campaignId, params.filter, params.next)
    }
}
