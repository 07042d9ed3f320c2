package mimezo.interactor

import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import app.braneza.Mimezo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMimezo(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher
) : UseCase<Mimezo, GetMimezo.Params>() {

    /**
     * Null params throw IllegalArgumentException. Otherwise getMimezoUser runs on ioDispatcher
     * with doaId.
     */
    override suspend fun build(params: Params?) =
        if (params != null) {
            withContext(ioDispatcher) {
                repository.getMimezoUser(params.doaId)
            }
        } else {
            // The message is the text of a nested exception.
            throw IllegalArgumentException(IllegalArgumentException("Params should not be null").toString())
        }

    /**
     * doaId is a var, so the value present when build runs is the one sent.
     */
    data class Params(var doaId: String)
}
