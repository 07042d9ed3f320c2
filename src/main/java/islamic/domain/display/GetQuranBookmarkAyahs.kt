package islamic.domain.display

import app.common.usecase.SuspendInvoker
import app.quran.QuranSurahsResult
import app.quran.repository.QuranRepository

class GetQuranBookmarkAyahs(
    private val repository: QuranRepository
) : SuspendInvoker<Unit, QuranSurahsResult>() {
    /**
     * The param is ignored, and the repository's surah list is returned unchanged.
     */
    override suspend fun execute(param: Unit?): QuranSurahsResult {
        return repository.getQuranSurahList()
    }
}
