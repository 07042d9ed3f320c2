/*
 * Asks the remote data source to compute profession zakat from monthly income, other income and
 * debt. The call runs on the injected IO dispatcher, and its ApiState comes back unchanged, with
 * no local arithmetic or validation of the amounts.
 */
package personalization.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.common.ZakatAmount
import otp.remote.OtpRemoteDataSource
import app.common.usecase.UseCase
import app.network.result.ApiState

class CalculateProfessionZakat(
    private val repository: OtpRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<ZakatAmount, CalculateProfessionZakat.CalculateProfessionZakatParams>() {

    data class CalculateProfessionZakatParams(
        val monthlyIncome: Long,
        val otherIncome: Long,
        val debt: Long,
    )

    override suspend fun build(params: CalculateProfessionZakatParams?): ApiState<ZakatAmount> {
        /**
         * Although the base signature allows null, a null params throws IllegalArgumentException
         * here before any network call is made.
         */
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            repository.calculateProfessionZakat(
                params.monthlyIncome,
                params.otherIncome,
                params.debt,
            )
        }
    }
}
