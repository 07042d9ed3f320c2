/*
 * Suspending zakat calculations, each returning an ApiState for the caller to resolve as data,
 * empty or error; money amounts are Long. CalculateZakatFitrah passes its number of people as
 * amount.
 */
package zakatdata

import app.common.ZakatAmount
import app.network.result.ApiState
import zakatmodel.ZakatFitrahAmount

/** The zakat calculations, each answered by the server. */
interface ZakatRepository {
    suspend fun calculateProfessionZakat(
        brutoAmount: Long,
        debtToCollectAmount: Long,
        debtToPayAmount: Long,
    ): ApiState<ZakatAmount>

    suspend fun calculateMaalZakat(
        assetAmount: Long,
        brutoAmount: Long,
        fluidAmount: Long,
        debtToCollectAmount: Long,
        debtToPayAmount: Long,
    ): ApiState<ZakatAmount>

    suspend fun calculateZakatFitrah(amount: Int): ApiState<ZakatFitrahAmount>
}
