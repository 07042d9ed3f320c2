/*
 * Passes the message and duration from linkInfo to the snackbar host state's handleAction,
 * suspending until that call returns.
 */
package payment.gopay.link

import app.compose.lambdas.QuranMainStore
import app.snackbar.SnackBarState

suspend fun GopayLinkScreenEffect(
    scaffoldState: QuranMainStore,
    linkInfo: SnackBarState,
) {
    scaffoldState.snackBarHostState.handleAction(
        message = linkInfo.message,
        duration = linkInfo.duration
    )
}
