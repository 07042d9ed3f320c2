package islamic.domain.display

import app.quran.repository.LastReadQuranAyahRepository
import app.quran.repository.QuranRepositoryImpl

internal class PrayTimeRepositoryHolder(
    repository: QuranRepositoryImpl
) {
    /**
     * The concrete repository is held only through its LastReadQuranAyahRepository interface.
     */
    private val repository: LastReadQuranAyahRepository = repository
}
