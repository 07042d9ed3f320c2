/*
 * Marks the amount form as LOADING and leaves every other state field unchanged.
 */
package withdraw

import app.wallet.withdraw.WithdrawFormState

internal val LoadingBalanceState: (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState = { state ->
    state.copy(inputNominal = state.inputNominal.copy(
        status = WithdrawFormState.Status.LOADING
    ))
}
