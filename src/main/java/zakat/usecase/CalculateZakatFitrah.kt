package zakat.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import zakatdata.ZakatRepository
import zakatmodel.ZakatFitrahAmount

/** Zakat fitrah for a number of people, as the server calculates it. */
class CalculateZakatFitrah(
    private val repository: ZakatRepository,
) : UseCase<ZakatFitrahAmount, CalculateZakatFitrah.Params>() {

    class Params(val numOfPeople: Int)

    override suspend fun build(params: Params?): ApiState<ZakatFitrahAmount> {
        requireNotNull(params) { "Params should not be null" }
        return repository.calculateZakatFitrah(params.numOfPeople)
    }
}
