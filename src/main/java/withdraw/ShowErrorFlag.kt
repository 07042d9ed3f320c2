/*
 * Opens the bank list dialog and keeps every other state field.
 */
package withdraw

internal val ShowErrorFlag: (WithdrawViewModel.WithdrawState) -> WithdrawViewModel.WithdrawState = { state ->
    state.copy(showBankListDialog = true)
}
