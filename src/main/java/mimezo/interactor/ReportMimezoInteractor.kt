/*
 * Reports a doa entry with a comment through the mimezo service; build checks the params, then
 * runs reportMimezo on the injected IO dispatcher and hands back its ApiState.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ReportMimezoInteractor(
    private val repository: MimezoService,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, ReportMimezoInteractor.Params>() {

    data class Params (val doaId: Int, val comment: String)

    override suspend fun build(params: Params?): ApiState<Unit> {
        requireNotNull(params) { IllegalArgumentException("Params should not be null") }
        /**
         * The ApiState from the service is returned unchanged, with no mapping or retry.
         */
        return withContext(ioDispatcher) {
            repository.reportMimezo(params.doaId, params.comment)
        }
    }
}
