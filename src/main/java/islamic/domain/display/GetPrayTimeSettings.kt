/*
 * Suspend use case that returns all Quran bookmark ayahs from the repository's getAllAyahs,
 * ignoring its Unit param; the implementation is used only through QuranRepository.
 */
package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.QuranBookmarkAyah
import app.quran.repository.QuranRepository
import app.quran.repository.QuranRepositoryImpl

class GetPrayTimeSettings(
    repository: QuranRepositoryImpl
) : SuspendInvoker<Unit, List<QuranBookmarkAyah>>() {
    private val repository: QuranRepository = repository

    override suspend fun execute(param: Unit?): List<QuranBookmarkAyah> {
        return repository.getAllAyahs()
    }
}
