/*
 * Cancels a zakat entry on the remote data source for a given period, year, month and reason. It
 * switches to the IO dispatcher and passes back the Boolean ApiState as it comes.
 */
package personalization.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import otp.remote.OtpRemoteDataSource
import app.common.usecase.UseCase
import app.network.result.ApiState

class CancelZakat (
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Boolean, CancelZakat.Params>() {

    /**
     * Params is a plain class rather than a data class, so two instances with equal fields are not
     * equal and have no readable toString.
     */
    class Params(val period: String, val year: Int, val month: Int, val reason: String)

    override suspend fun build(params: Params?): ApiState<Boolean> {
        /**
         * A null params throws IllegalArgumentException before the dispatcher switch.
         */
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            repository.cancelZakat(
                params.period,
                params.year,
                params.month,
                params.reason
            )
        }
    }
}
