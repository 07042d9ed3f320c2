/*
 * Applies the bank chosen in a SelectBank intent. It closes the bank list dialog and sets that
 * bank's name and code as the destination.
 */
package withdraw

import app.bank.input.BankInputState

internal class AccountNameUpdate(private val account: WithdrawViewModel.WithdrawIntent.SelectBank) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        // Holder, fee and verification are reset, so any check made against an earlier bank is
        // dropped.
        return state.copy(
            showBankListDialog = false,
            transferItemViewModel = state.transferItemViewModel.copy(
                adminFee = 0,
                accountHolder = "",
                bankDestination = account.bankItemViewModel.name,
                bankCode = account.bankItemViewModel.code,
                bankVerificationResult = BankInputState.Idle
            )
        )
    }
}
