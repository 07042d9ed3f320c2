package mimezo.interactor

import app.braneza.Mimezo
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One page of a campaign's mimezo list, in the asked order; the answer's next cursor asks for the
 * page after it.
 */
class GetMimezoUseCase(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Mimezo>, GetMimezoUseCase.MimezoRequestParams>() {

    override suspend fun build(params: MimezoRequestParams?): ApiState<List<Mimezo>> {
        val request = requireNotNull(params)
        return withContext(ioDispatcher) {
            repository.searchTawasuls(request.campaignId, request.sortOption?.key, request.cursor)
        }
    }

    /** A null cursor asks for the first page; a null sort leaves the order to the server. */
    data class MimezoRequestParams(
        val campaignId: String,
        val cursor: String? = null,
        val sortOption: MimezoSortOption? = MimezoSortOption.LATEST,
    ) {
        enum class MimezoSortOption(val key: String) {
            LATEST("latest"),
            POPULARITY("popularity"),
        }
    }
}
