package mimezo.interactor

import app.braneza.Mimezo
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One page of the user's own mimezo list, in the asked order; the answer's next cursor asks for the
 * page after it.
 */
class GetMyTawasul(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Mimezo>, GetMyTawasul.Params>() {

    override suspend fun build(params: Params?): ApiState<List<Mimezo>> {
        return withContext(ioDispatcher) {
            repository.getTawasulsByCategory(params?.sort?.key, params?.next)
        }
    }

    /** A null next asks for the first page; a null sort leaves the order to the server. */
    class Params(var sort: Sort?, val next: String?) {
        enum class Sort(val key: String) {
            LATEST("latest"),
            POPULARITY("popularity"),
        }
    }
}
