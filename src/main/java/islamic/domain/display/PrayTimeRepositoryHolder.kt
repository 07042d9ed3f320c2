package islamic.domain.display

import app.quran.repository.QuranRepository
import app.quran.repository.QuranRepositoryImpl

class PrayTimeRepositoryHolder(
    repository: QuranRepositoryImpl
) {
    /**
     * The concrete repository is held only through its QuranRepository interface.
     */
    val repository: QuranRepository = repository
}
