/*
 * Stores a new withdraw amount and clears the amount text.
 */
package withdraw

internal class BalanceAmountUpdate(private val amount: Long) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        // Validity is amount > 0, so zero or any negative amount is invalid.
        return state.copy(
            inputNominal = state.inputNominal.copy(
                isAmountValid = amount > 0,
                amount = amount,
                amountText = ""
            )
        )
    }
}
