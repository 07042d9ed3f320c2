/*
 * Sends an amen flag for a doa id to the mimezo service as a use case, running the call on the
 * injected IO dispatcher and returning its ApiState.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.mimezo.service.MimezoService
import app.common.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PostAamiinInteractor(
    private val repository: MimezoService,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, PostAamiinInteractor.Params>() {

    data class Params (val doaId: Int, val amen: Boolean)

    override suspend fun build(params: Params?): ApiState<Unit> {
        /**
         * A null params throws IllegalArgumentException, so the service is never called without a
         * doa id.
         */
        requireNotNull(params) { IllegalArgumentException("Params should not be null") }
        /**
         * The caller's coroutine suspends here and resumes with the result once the call on
         * ioDispatcher finishes.
         */
        return withContext(ioDispatcher) {
            repository.updateMimezoNotification(params.doaId, params.amen)
        }
    }
}
