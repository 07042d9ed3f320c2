/*
 * Fetches the current top-up detail with no request data as the wallet pending state.
 */
package app.home.action

private suspend fun HomeProducerActionEvent.walletPendingResult(): NotifyWalletPendingState =
    getCurrentTopUpDetail.execute(requestData = null)
