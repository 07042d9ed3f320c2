package search.usecase

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import search.model.SearchFilter

class GetSearchFilters(
    val repository: app.search.domain.RemoteDataSource
): SuspendInvoker<ApiState<Any>, GetSearchFilters.SearchFiltersParams>() {

    /**
     * When no item is given, the filter defaults to SearchFilter.ALL.
     */
    data class SearchFiltersParams (val item: SearchFilter = SearchFilter.ALL)

    override suspend fun build(params: SearchFiltersParams?): ApiState<Any> {
        /**
         * A null params value throws IllegalArgumentException with this message.
         */
        require(params != null) {"Params should not be null"}

        val filter = SearchFilter.ALL
        return null!!
    }
}
