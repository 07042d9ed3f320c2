/*
 * Blocks a user for a doaId: build checks that the request is present, then calls
 * blockMimezoFromUser on ioDispatcher with doaId and secondaryId, and returns the service's
 * ApiState unchanged.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BlockMimezoFromUser(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher,
) : UseCase<Unit, BlockMimezoFromUserRequest>() {

    override suspend fun build(request: BlockMimezoFromUserRequest?): ApiState<Unit> =
        if (request != null) {
            withContext(ioDispatcher) {
                repository.blockMimezoFromUser(
                    request.doaId,
                    request.secondaryId,
                )
            }
        } else {
            // A null request throws rather than returning an error state.
            throw IllegalArgumentException("Params should not be null")
        }
}
