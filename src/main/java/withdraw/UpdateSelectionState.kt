/*
 * State reducer that replaces the transfer section with the given one and gives it a fresh
 * EmptyBankInput verification result.
 */
package withdraw

import withdraw.WithdrawViewModel.WithdrawState

import app.bank.input.BankInputState
import app.wallet.withdraw.TransferSectionItemViewModel

internal class UpdateSelectionState(
    private val uiState: TransferSectionItemViewModel,
    private val showDialog: Boolean,
    private val enabled: Boolean
) : (WithdrawState) -> WithdrawState {
    override fun invoke(state: WithdrawState): WithdrawState {
        // The passed uiState replaces the state's current transferItemViewModel. showDialog is
        // stored as isDestinationBankEmpty and enabled as isAccountEmpty.
        return state.copy(
            transferItemViewModel = uiState.copy(
                bankVerificationResult = BankInputState.EmptyBankInput(
                    isDestinationBankEmpty = showDialog,
                    isAccountEmpty = enabled
                )
            )
        )
    }
}
