/*
 * Use case that loads the list of pray locations from the repository, wrapped in an ApiState; it
 * needs no input, so the param is ignored.
 */
package islamic.domain.display

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import app.quran.repository.PrayLocationRepository
import com.alvitec.android.islamic.service.domain.repositories.PrayTimeRepositoryImpl
import com.alvitec.android.islamic.service.domain.model.PrayLocation

class GetPrayLocations(
    repository: PrayTimeRepositoryImpl
) : UseCaseWithContext<List<PrayLocation>, Unit>() {
    /**
     * The concrete PrayTimeRepositoryImpl is used only through its PrayLocationRepository
     * interface.
     */
    private val repository: PrayLocationRepository = repository

    override suspend fun build(params: Unit?): ApiState<List<PrayLocation>> {
        return repository.getPrayLocations()
    }
}
