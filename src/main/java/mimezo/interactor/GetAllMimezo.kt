/*
 * Fetches the Mimezo list from the service's getTawasuls on ioDispatcher, with optional sorting
 * and paging.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.mimezo.service.MimezoService
import app.braneza.Mimezo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllMimezo(
    val repository: MimezoService,
    val ioDispatcher: CoroutineDispatcher
) : UseCase<List<Mimezo>, GetAllMimezo.Params>() {

    override suspend fun build(params: Params?): ApiState<List<Mimezo>> {
        return withContext(ioDispatcher) {
            // Null params are accepted, and both values then pass as null, the same as Params().
            repository.getTawasuls(params?.sortOption, params?.next)
        }
    }

    data class Params(val sortOption: String? = null, val next: String? = null)
}
