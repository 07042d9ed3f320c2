package home.reward

import app.common.usecase.UseCaseWithContext
import app.home.HomeDataDetail
import app.home.repository.HomeRepository

class GetHomeDataByUrlUseCase(private val repository: HomeRepository) : UseCaseWithContext<HomeDataDetail?, GetHomeDataByUrlUseCase.Params>() {

    /**
     * Null params throw IllegalArgumentException; otherwise urlData goes to getCategoryDetail,
     * whose result may be null.
     */
    override suspend fun execute(params: Params?): Any? {
       return requireNotNull(params){
           "Params should not be null"
       }.let {
            repository.getCategoryDetail(it.urlData)
        }
    }

    data class Params(
        val urlData: String
    )
}
