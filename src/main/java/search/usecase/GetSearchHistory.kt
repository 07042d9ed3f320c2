package search.usecase

import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.model.SearchLastKeyword

class GetSearchHistory(
    val repository: app.search.domain.RemoteDataSource
) : SuspendInvoker<Unit, List<SearchLastKeyword>>() {

    /**
     * params is ignored and null is accepted; the cached keywords pass through unchanged.
     */
    override suspend fun execute(params: Unit?): List<SearchLastKeyword> {
        return withContext(Dispatchers.IO) { repository.getCachedKeywords() }
    }
}
