package personalization.domain

import app.common.usecase.UseCase
import app.network.result.ApiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import otp.remote.OtpRemoteDataSource

/**
 * Saves the home screen's favourite categories in the given order (the first id gets priority 1).
 */
class SaveFavoriteCategories(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Boolean, SaveFavoriteCategories.Params>() {

    class Params(val categoryIds: List<Int>)

    override suspend fun build(params: Params?): ApiState<Boolean> {
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            repository.saveFavoriteCategories(params.categoryIds)
        }
    }
}
