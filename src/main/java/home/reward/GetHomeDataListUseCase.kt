/*
 * Fetches the favorite home categories for a URL string, returned wrapped in ApiState.
 */
package home.reward

import app.common.usecase.UseCaseWithContext
import app.home.HomeFavoriteCategory
import app.network.result.ApiState
import app.home.repository.HomeRepository

class GetHomeDataListUseCase(private val repository: HomeRepository) : UseCaseWithContext<List<HomeFavoriteCategory>, GetHomeDataListUseCase.Params>() {

    override suspend fun build(params: Params?): ApiState<List<HomeFavoriteCategory>> {
       // Null params throw IllegalArgumentException; otherwise urlData goes to
       // getHomeFavoriteCategory.
       return requireNotNull(params){
           "Params should not be null"
       }.let {
            repository.getHomeFavoriteCategory(it.urlData)
        }
    }

    data class Params(
        val urlData: String
    )
}
