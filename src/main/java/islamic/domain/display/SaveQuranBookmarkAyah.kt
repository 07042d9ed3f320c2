package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.QuranBookmarkAyah
import app.quran.repository.QuranRepository
import app.quran.repository.QuranRepositoryImpl

class SaveQuranBookmarkAyah(
    repository: QuranRepositoryImpl
) : app.common.usecase.SuspendInvoker<SaveQuranBookmarkAyah.Params, Any?>() {
    private val repository: QuranRepository = repository

    override suspend fun execute(param: Params?) {
        // A null param throws IllegalArgumentException. The single ayah is wrapped in a
        // one-element list for saveQuranBookmarkAyahToCache.
        requireNotNull(param)
        repository.saveQuranBookmarkAyahToCache(listOf(param.quranBookmarkAyah))
    }

    data class Params(val quranBookmarkAyah: app.quran.QuranBookmarkAyah)
}
