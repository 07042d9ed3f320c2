package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.QuranBookmarkAyah
import app.quran.repository.LastReadQuranAyahRepository
import app.quran.repository.QuranRepositoryImpl

class SaveQuranBookmarkAyah(
    repository: QuranRepositoryImpl
) : app.common.usecase.SuspendInvoker<SaveQuranBookmarkAyah.Params, Any?>() {
    private val repository: LastReadQuranAyahRepository = repository

    override suspend fun execute(param: Params?) {
        // A null param throws IllegalArgumentException. The single ayah is wrapped in a
        // one-element list for saveAyahs.
        requireNotNull(param)
        repository.saveAyahs(list = listOf(param.quranBookmarkAyah))
    }

    data class Params(val quranBookmarkAyah: app.quran.QuranBookmarkAyah)
}
