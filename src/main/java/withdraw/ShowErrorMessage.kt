/*
 * Marks account verification as NotVerified with the error's message and hides the loading dialog.
 */
package withdraw

import app.bank.input.BankInputState
import app.network.result.ApiState
import app.wallet.withdraw.TransferSectionItemViewModel

internal class ShowErrorMessage(
    private val state: TransferSectionItemViewModel,
    private val failure: ApiState.ErrorState
) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(currentState: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return currentState.copy(
            showLoadingDialog = false,
            transferItemViewModel = state.copy(
                bankVerificationResult = BankInputState.NotVerified(
                    failure.errorMessage
                )
            )
        )
    }
}
