/*
 * Fetches the wallet balance on the IO dispatcher and writes the outcome into the amount form. A
 * data result marks the form SUCCESS and stores the balance. An empty response or an error marks
 * it FAILED and raises the error dialog. Any other result leaves state untouched.
 */
package withdraw

import app.network.result.ApiState
import app.wallet.withdraw.WithdrawFormState
import kotlinx.coroutines.withContext

internal suspend fun fetchWalletBalance(viewModel: WithdrawViewModel) {
    val result = withContext(viewModel.ioDispatcher) {
        viewModel.getWalletBalance.execute(null)
    }
    
    when (result) {
        is ApiState.SuccessState.DataState -> {
            // The amount text is cleared together with the new balance, so a fresh balance starts
            // with an empty input.
            viewModel.updateState {
                copy(
                    inputNominal = inputNominal.copy(
                        status = WithdrawFormState.Status.SUCCESS,
                        amountText = "",
                        walletBalance = result.data.balance
                    )
                )
            }
        }
        is ApiState.SuccessState.EmptyState -> {
            viewModel.updateState {
                copy(
                    showErrorDialog = true,
                    inputNominal = inputNominal.copy(
                        status = WithdrawFormState.Status.FAILED
                    )
                )
            }
        }
        is ApiState.ErrorState -> {
            viewModel.updateState {
                copy(
                    showErrorDialog = true,
                    inputNominal = inputNominal.copy(
                        status = WithdrawFormState.Status.FAILED
                    )
                )
            }
        }
        else -> {}
    }
}
