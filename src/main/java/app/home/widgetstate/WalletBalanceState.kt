/*
 * Models the balance widget as a loaded amount, a loading placeholder or an error message; Loading
 * defaults to a fixed placeholder label.
 */
package app.home.widgetstate

sealed interface WalletBalanceState {
    data class Balance(val amount: String) : WalletBalanceState
    data class Loading(val loadingLabel: String = "--.---.---") : WalletBalanceState
    data class Error(val errorMessage: String) : WalletBalanceState
}
