package home.reward

import app.common.usecase.UseCaseWithContext
import app.home.HomeData
import app.home.repository.HomeRepository

class GetHomeDataListUseCase(private val repository: HomeRepository) : UseCaseWithContext<List<HomeData>, GetHomeDataListUseCase.Params>() {

    /**
     * Null params throw IllegalArgumentException; otherwise the repository's favorite category
     * result is returned.
     */
    override suspend fun execute(params: Params?): Any {
       return requireNotNull(params){
           "Params should not be null"
       }.let {
            repository.getHomeFavoriteCategory()
        }
    }

    data class Params(
        val urlData: String
    )
}
