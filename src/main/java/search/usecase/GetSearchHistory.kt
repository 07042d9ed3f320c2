package search.usecase

import app.common.usecase.SuspendInvoker

class GetSearchHistory(
    val repository: app.search.domain.RemoteDataSource
) : SuspendInvoker<Any?, Unit>() {

    /**
     * params is ignored and null is accepted; the repository result passes through untyped.
     */
    override suspend fun build(params: Unit?): Any? {
        return repository.getPendingItems()
    }
}
