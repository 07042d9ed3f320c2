/*
 * Streams ElmeLin payment-method states into the view model: each emission is stored as
 * elmeLinState and, depending on its kind, either forces ManualTopUp or keeps the current top-up
 * option.
 */
package wallet.topup

import kotlinx.coroutines.flow.flowOn
import payment2.PaymentMethodsState
import payment2.TopUpOption

internal class LoadElmeLinAction(
    private val viewModel: TopUpWalletViewModel
) {
    suspend fun run() {
        // flowOn moves only the upstream work onto ioDispatcher; collect runs in the caller's
        // context, and run() suspends until the flow completes.
        viewModel.getDisplayElmeLin.executeSuspend(null).flowOn(viewModel.ioDispatcher)
            .collect { pmState ->
                // Only a still-open auto top-up option keeps the current selection
                val selectedTopUpType = when (pmState) {
                    is PaymentMethodsState.AlreadyActive,
                    PaymentMethodsState.Idle,
                    is PaymentMethodsState.Error -> TopUpOption.ManualTopUp
                    PaymentMethodsState.Loading,
                    is PaymentMethodsState.OptionAvailable -> viewModel.state.selectedTopUpType
                }
                viewModel.updateState {
                    this.copy(
                        selectedTopUpType = selectedTopUpType,
                        elmeLinState = pmState
                    )
                }
            }
    }
}
