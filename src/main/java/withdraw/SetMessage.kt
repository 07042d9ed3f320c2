/*
 * Sets the withdraw rule text to the given message and keeps every other state field.
 */
package withdraw

internal class SetMessage(private val message: String) : (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState {
    override fun invoke(state: WithdrawViewModel.WithdrawState): WithdrawViewModel.WithdrawState {
        return state.copy(
            withdrawRule = message
        )
    }
}
