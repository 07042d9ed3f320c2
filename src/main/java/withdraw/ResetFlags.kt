/*
 * Hides the error dialog and copies all other fields unchanged.
 */
package withdraw

internal val ResetFlags: (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState = { state ->
    state.copy(showErrorDialog = false)
}
