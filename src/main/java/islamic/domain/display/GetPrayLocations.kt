package islamic.domain.display

import app.common.usecase.UseCaseWithContext
import app.quran.repository.PrayLocationRepository
import app.quran.repository.PrayLocationRepositoryImpl
import com.alvitec.android.islamic.service.domain.model.PrayLocation

class GetPrayLocations(
    repository: PrayLocationRepositoryImpl
) : UseCaseWithContext<List<PrayLocation>, Unit>() {
    private val repository: PrayLocationRepository = repository

    /**
     * The param is ignored and may be null, and the repository's list is returned as is.
     */
    override suspend fun execute(param: Unit?): List<PrayLocation> {
        return repository.fetchPrayLocations()
    }
}
