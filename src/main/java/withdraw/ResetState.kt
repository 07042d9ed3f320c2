/*
 * Closes the bank list dialog and keeps every other state field.
 */
package withdraw

internal val ResetState: (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState = { state ->
    state.copy(showBankListDialog = false)
}
