package inbox.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.sync.SyncRepository

class LoadInboxPage(
    private val repository: SyncRepository,
) : SuspendInvoker<LoadInboxPage.Params, ApiState<*>>() {

    data class Params(
        val next: String? = null,
    )

    override suspend fun build(params: Params?): ApiState<*> {
        /**
         * A null params throws IllegalStateException. A null next inside Params is passed on
         * unchanged.
         */
        checkNotNull(params)
        return repository.fetchInboxPage(params.next)
    }
}
