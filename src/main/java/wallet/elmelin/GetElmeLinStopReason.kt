package wallet.elmelin

import app.common.usecase.SuspendUseCase
import core.network.ApiResult
import elmelin.state.StopDisplayState
import elmelin.stop.ElmeLinStopReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import topup.TopUpWalletRemoteDataSource

/**
 * The reasons a user may give for stopping the auto top-up plan: first the loading state, then
 * the list, or the error state when the request fails.
 */
class GetElmeLinStopReason(
    private val remoteDataSource: TopUpWalletRemoteDataSource
) : SuspendUseCase<Unit, Flow<StopDisplayState>>() {

    override suspend fun execute(params: Unit?): Flow<StopDisplayState> = flow {
        emit(StopDisplayState.Dismissed)
        when (val response = remoteDataSource.fetchStopReasons()) {
            is ApiResult.SuccessResponse -> emit(
                StopDisplayState.ReasonList(response.data.map { ElmeLinStopReason(it.code, it.desc) })
            )
            else -> emit(StopDisplayState.Idle)
        }
    }
}
