/*
 * Turns a URL string wrapped in Params into an ApiState of HomeImpact by asking the repository.
 */
package home.reward

import app.common.usecase.UseCaseWithContext
import app.home.HomeImpact
import app.network.result.ApiState
import app.home.repository.HomeRepository

class GetHomeDataByUrlUseCase(private val repository: HomeRepository) : UseCaseWithContext<HomeImpact, GetHomeDataByUrlUseCase.Params>() {

    /**
     * Null params throw IllegalArgumentException; otherwise urlData goes to getHomeImpact.
     */
    override suspend fun build(params: Params?): ApiState<HomeImpact> {
       return requireNotNull(params){
           "Params should not be null"
       }.let {
            repository.getHomeImpact(it.urlData)
        }
    }

    /**
     * Params only carries the URL string; as a data class, two instances with equal urlData
     * compare equal.
     */
    data class Params(
        val urlData: String
    )
}
