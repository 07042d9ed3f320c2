/*
 * Forwards zakat calculations to the remote data source and converts each NetworkResult into an
 * ApiState. Empty success becomes an empty state, errors become an error state, and a successful
 * payload is reduced to its first element, mapped through toZakatAmount and wrapped in a
 * DataState.
 */
package remote

import remotedata.ZakatRemoteDataSource
import app.common.ZakatAmount
import zakatmodel.ZakatFitrahAmount
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import zakatdata.ZakatRepository

class ZakatRepositoryImpl(private val zakatRemoteDataSource: ZakatRemoteDataSource) :
    ZakatRepository {
    /**
     * Amounts are passed through unchanged and in the same order; no validation or arithmetic
     * happens here.
     */
    override suspend fun calculateProfessionZakat(
        brutoAmount: Long,
        debtToCollectAmount: Long,
        debtToPayAmount: Long,
    ): ApiState<ZakatAmount> {
        // Because the when is an expression, its branches must cover every result type; first()
        // throws if the payload holds no elements.
        return when (val result = zakatRemoteDataSource.calculateProfessionZakat(brutoAmount, debtToCollectAmount, debtToPayAmount)) {
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(result.value.first().toZakatAmount())
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun calculateMaalZakat(
        assetAmount: Long,
        brutoAmount: Long,
        fluidAmount: Long,
        debtToCollectAmount: Long,
        debtToPayAmount: Long,
    ): ApiState<ZakatAmount> {
        return when (
            val result = zakatRemoteDataSource.calculateMaalZakat(
                assetAmount, brutoAmount, fluidAmount, debtToCollectAmount, debtToPayAmount,
            )
        ) {
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(result.value.first().toZakatAmount())
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Same mapping as above, but the input is a single Int amount and the result type is
     * ZakatFitrahAmount, still produced by toZakatAmount.
     */
    override suspend fun calculateZakatFitrah(amount: Int): ApiState<ZakatFitrahAmount> {
        return when (val result = zakatRemoteDataSource.calculateZakatFitrah(amount)) {
            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is NetworkResult.Success.WithData -> ApiState.SuccessState.DataState(result.value.first().toZakatAmount())
            is ErrorNetworkResult -> result.toErrorState()
        }
    }
}
