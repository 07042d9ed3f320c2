package withdraw

import app.bank.input.BankInputState
import app.wallet.withdraw.TransferSectionItem

/**
 * Replaces the state's transfer item with uiState and resets its bank verification to an empty
 * input with the given flags.
 */
internal class UpdateSelectionState(
    private val uiState: TransferSectionItem,
    private val showDialog: Boolean,
    private val enabled: Boolean
) : (WithdrawState) -> WithdrawState {
    override fun invoke(state: WithdrawState): WithdrawState {
        return state.copy(
            transferItemViewModel = uiState.copy(
                bankVerificationResult = BankInputState.EmptyBankInput(
                    showDialog = showDialog,
                    enabled = enabled
                )
            )
        )
    }
}
