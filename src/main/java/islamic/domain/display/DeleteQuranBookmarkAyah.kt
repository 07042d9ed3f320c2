/*
 * Suspend use case that deletes one Quran bookmark ayah by its id through the repository.
 */
package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.repository.QuranRepository
import app.quran.repository.QuranRepositoryImpl

class DeleteQuranBookmarkAyah(
    repository: QuranRepositoryImpl
) : app.common.usecase.SuspendInvoker<DeleteQuranBookmarkAyah.Params, Any?>() {
    private val repository: QuranRepository = repository

    override suspend fun execute(param: Params?) {
        // A null param throws IllegalArgumentException before any deletion is attempted.
        requireNotNull(param)
        repository.deleteQuranBookmarkAyahById(param.id)
    }

    data class Params(val id: Int)
}
