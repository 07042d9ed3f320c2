package islamic.domain.display

import app.common.usecase.UseCaseWithContext
import app.quran.repository.PrayLocationRepository
import app.quran.repository.PrayLocationRepositoryImpl
import com.alvitec.android.islamic.service.domain.model.PrayLocation

class SearchPrayLocations(
    repository: PrayLocationRepositoryImpl
) : UseCaseWithContext<List<PrayLocation>, SearchPrayLocations.Param>() {
    private val repository: PrayLocationRepository = repository

    override suspend fun execute(param: Param?): List<PrayLocation> {
        // A null param throws IllegalArgumentException. The keyword is passed on untrimmed, so an
        // empty keyword still reaches the repository.
        requireNotNull(param)
        return repository.searchLocations(param.keyword)
    }

    data class Param(val keyword: String)
}
