package usecase

import app.common.ZakatAmount
import app.common.usecase.UseCase
import app.network.result.ApiState
import zakatdata.ZakatRepository

/**
 * Asks the zakat service for the maal zakat of the given amounts. The repository passes them on
 * in this order: savings, investment, fixed assets, debts, other.
 */
class CalculateMaalZakatUseCase(
    private val repository: ZakatRepository,
) : UseCase<ZakatAmount, CalculateMaalZakatParam>() {

    override suspend fun build(params: CalculateMaalZakatParam?): ApiState<ZakatAmount> {
        requireNotNull(params) { "Params should not be null" }
        return repository.calculateMaalZakat(
            params.savings.toLong(), params.investment.toLong(), params.fixedAssets.toLong(),
            params.debts.toLong(), params.other.toLong(),
        )
    }
}
