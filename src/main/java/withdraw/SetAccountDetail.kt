/*
 * Records a successful account verification. It hides the loading dialog and marks the account
 * Verified with the holder name and fee from the result.
 */
package withdraw

import app.bank.input.BankInputState
import app.refund.VerifiedBankAccount
import app.wallet.withdraw.TransferSectionItemViewModel

internal class SetAccountDetail(
    private val detail: VerifiedBankAccount,
    private val state: TransferSectionItemViewModel
) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(currentState: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        // Built from the passed-in snapshot, not from the current state's transfer item.
        return currentState.copy(
            showLoadingDialog = false,
            transferItemViewModel = state.copy(
                bankVerificationResult = BankInputState.Verified,
                accountHolder = detail.bankAccountName,
                adminFee = detail.bankFee
            )
        )
    }
}
