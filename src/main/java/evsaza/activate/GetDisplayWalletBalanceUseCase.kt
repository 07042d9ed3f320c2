/*
 * Wraps the wallet balance request in a flow that emits Loading and then one final state. The flow
 * is cold, so the request runs again each time the flow is collected, and only a data result
 * carries a balance to the screen.
 */
package evsaza.activate

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.wallet.GetWalletOptions
import app.wallet3.BalanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDisplayWalletBalanceUseCase(
    private val getWalletBalance: GetWalletOptions
): SuspendInvoker<Unit, Flow<BalanceState>>(){

    override suspend fun execute(unit: Unit?): Flow<BalanceState> =
        flow {
            emit(BalanceState.Loading.INSTANCE)
            // The wallet options use case is called with a null param.
            val balance = getWalletBalance.execute(null)

            // Empty and error results both map to Failed, so the screen cannot tell them apart.
            when(balance){
                is ApiState.SuccessState.EmptyState -> {
                    emit(BalanceState.Failed.INSTANCE)
                }
                is ApiState.ErrorState -> {
                    emit(BalanceState.Failed.INSTANCE)
                }
                is ApiState.SuccessState.DataState -> {
                    // The emitted Success state takes the balance field from the response data.
                    emit(BalanceState.Success(balance.data.balance))
                }
            }

        }
}
