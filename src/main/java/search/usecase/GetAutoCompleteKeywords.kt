package search.usecase

import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import search.model.SearchLastKeyword

class GetAutoCompleteKeywords(
    val searchRepository: app.search.domain.RemoteDataSource
): SuspendInvoker<GetAutoCompleteKeywords.Params, ApiState<String>>() {

    data class Params(val keyword: String)

    override suspend fun execute(params: Params?): ApiState<String> {
        /**
         * A null params value throws IllegalArgumentException; the keyword is not trimmed or
         * checked for emptiness.
         */
        requireNotNull(params) { "Params should not be null" }

        // The keyword is saved as a new history entry; the cache gives it its id.
        // The history is a Room table: it is written off the main thread, as Room requires.
        withContext(Dispatchers.IO) { searchRepository.saveKeywords(listOf(SearchLastKeyword(0, params.keyword))) }
        return successOf(params.keyword)
    }
}
