package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteMimezo(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, DeleteMimezo.Params>() {

    data class Params(val doaId: String)

    /**
     * Null params throw IllegalArgumentException. Otherwise cancelMimezo runs on ioDispatcher
     * with the given doaId, and its result is discarded as Unit.
     */
    override suspend fun build(params: Params?): ApiState<Unit> =
        if (params != null) {
            withContext(ioDispatcher) {
                repository.cancelMimezo(params.doaId)
            }
        } else {
            // The message is the text of a nested exception.
            throw IllegalArgumentException(IllegalArgumentException("Params should not be null").toString())
        }
}
