/*
 * Fetches the wallet balance on the IO dispatcher, then either stores it in the view state as a
 * raw and a formatted value or sends a ShowError effect.
 */
package app.allelor

import app.network.result.ApiState
import kotlinx.coroutines.withContext

class WalletBalanceFetch(private val viewModel: AlleLorViewModel) {
    suspend fun fetch() {
        val result = withContext(viewModel.ioDispatcher) {
            viewModel.getWalletBalanceUseCase.executeSuspend(null)
        }

        when {
            result is ApiState.SuccessState.DataState -> {
                viewModel.updateState {
                    copy(
                        walletBalance = result.data.balance,
                        displayWalletBalanceNominal = viewModel.currencyFormatter.formatDate(
                            0,
                            result.data.balance
                        )
                    )
                }
            }
            // The error message carried by the result is passed to the effect unchanged.
            result is ApiState.ErrorState -> {
                viewModel.sendEffect(AlleLorViewModel.ViewEffect.ShowError(result.errorMessage))
            }
            // An empty success is treated as a failure and shows a fixed message; any other result
            // state matches no branch and is ignored.
            result is ApiState.SuccessState.EmptyState -> {
                viewModel.sendEffect(AlleLorViewModel.ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."))
            }
        }
    }
}
