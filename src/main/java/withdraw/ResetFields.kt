/*
 * Hides the error dialog and keeps every other state field.
 */
package withdraw

internal val ResetFields: (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState = { state ->
    state.copy(showErrorDialog = false)
}
