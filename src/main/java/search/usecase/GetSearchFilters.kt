/*
 * Removes saved search keywords on the IO dispatcher, as chosen by the filter in the params. It
 * then returns success carrying that filter rather than any data.
 */
package search.usecase

import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.result.ApiState
import search.model.SearchFilter

class GetSearchFilters(
    val repository: app.search.domain.RemoteDataSource
): SuspendInvoker<GetSearchFilters.SearchFiltersParams, ApiState<Any>>() {

    /**
     * The defaults select ALL, so empty params clear everything. The id is read only for BY_ID.
     */
    data class SearchFiltersParams (val item: SearchFilter = SearchFilter.ALL, val id: Int = 0)

    override suspend fun execute(params: SearchFiltersParams?): ApiState<Any> {
        require(params != null) {"Params should not be null"}

        // ALL clears the whole keyword history, BY_ID removes the one entry with the given id.
        withContext(Dispatchers.IO) {
        when (params.item) {
            SearchFilter.ALL -> repository.clearCache()
            SearchFilter.BY_ID -> repository.deleteKeyword(params.id)
        }
        }
        return successOf(params.item)
    }
}
