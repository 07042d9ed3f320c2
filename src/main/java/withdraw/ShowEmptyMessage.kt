/*
 * Marks account verification as NotVerified with the default empty-response message from the view
 * model's resource provider, and hides the loading dialog.
 */
package withdraw

import app.bank.input.BankInputState
import app.wallet.withdraw.TransferSectionItemViewModel
import com.alvitec.android.commonandroid.R

internal class ShowEmptyMessage(
    private val state: TransferSectionItemViewModel,
    private val viewModel: WithdrawViewModel
) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(currentState: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return currentState.copy(
            showLoadingDialog = false,
            transferItemViewModel = state.copy(
                bankVerificationResult = BankInputState.NotVerified(
                    viewModel.resourceProvider.getString(R.string.default_empty_response_message)
                )
            )
        )
    }
}
