/*
 * Use case that searches pray locations by keyword through the repository and returns the matches
 * wrapped in an ApiState.
 */
package islamic.domain.display

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.domain.repositories.PrayTimeRepositoryImpl
import com.alvitec.android.islamic.service.domain.model.PrayLocation

class SearchPrayLocations(
    repository: PrayTimeRepositoryImpl
) : UseCaseWithContext<List<PrayLocation>, SearchPrayLocations.Param>() {
    private val repository: PrayLocationRepository = repository

    override suspend fun build(param: Param?): ApiState<List<PrayLocation>> {
        // A null param throws IllegalArgumentException; the keyword goes to searchLocations
        // without trimming or any length check.
        requireNotNull(param)
        return repository.searchLocations(param.keyword)
    }

    data class Param(val keyword: String)
}
