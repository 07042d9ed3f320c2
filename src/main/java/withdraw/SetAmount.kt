/*
 * Stores the account number from the intent and resets verification to Idle, because a changed
 * number must be checked again.
 */
package withdraw

import app.bank.input.BankInputState

internal class SetAmount(private val source: WithdrawViewModel.WithdrawIntent) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return state.copy(
            transferItemViewModel = state.transferItemViewModel.copy(
                bankVerificationResult = BankInputState.Idle,
                accountNumber = (source as WithdrawViewModel.WithdrawIntent.ChangeAccountNumber).accountNumber
            )
        )
    }
}
