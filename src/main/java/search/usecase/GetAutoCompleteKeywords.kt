package search.usecase

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState

class GetAutoCompleteKeywords(
    val searchRepository: app.search.domain.RemoteDataSource
): SuspendInvoker<ApiState<String>, GetAutoCompleteKeywords.Params>() {

    data class Params(val keyword: String)

    override suspend fun build(params: Params?): ApiState<String> {
        /**
         * A null params value throws IllegalArgumentException; the keyword is not trimmed or
         * checked for emptiness.
         */
        requireNotNull(params) { "Params should not be null" }

        return null!!
    }
}
