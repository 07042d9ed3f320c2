/*
 * State reducer that turns on the loading dialog and leaves every other field unchanged.
 */
package withdraw

import withdraw.WithdrawViewModel.WithdrawState

internal object ShowProcessingState : (WithdrawState) -> WithdrawState {
    override fun invoke(state: WithdrawState): WithdrawState {
        return state.copy(showLoadingDialog = true)
    }
}
