/*
 * Refreshes the wallet balance and takes no input from the event.
 */
package app.evsaza.ui5

internal suspend fun ActivateEvsaZaViewModel.intentReceivedTwelveCoroutine() {
    refreshWalletBalance()
}
