package usecase

import app.common.ZakatAmount
import app.common.usecase.UseCase
import app.network.result.ApiState
import zakatdata.ZakatRepository

/** Profession zakat from the monthly income, other income and debt, as the server calculates it. */
class CalculateProfessionZakatUseCase(
    private val repository: ZakatRepository,
) : UseCase<ZakatAmount, CalculateProfessionZakatUseCase.Input>() {

    data class Input(val monthlyIncome: Long, val otherIncome: Long, val debtOrInstallment: Long)

    override suspend fun build(params: Input?): ApiState<ZakatAmount> {
        requireNotNull(params) { "Params should not be null" }
        return repository.calculateProfessionZakat(params.monthlyIncome, params.otherIncome, params.debtOrInstallment)
    }
}
