/*
 * Shows the effect's message with its action label as a snackbar and waits for the outcome. Only a
 * tap on the action sends FetchBankList through onEvent.
 */
package app.wallet.withdraw

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import withdraw.WithdrawViewModel.Effect.ShowSnackbarWithAction
import withdraw.WithdrawViewModel.WithdrawIntent

suspend fun TransferResultEffect(
    scaffoldState: ScaffoldState,
    effect: ShowSnackbarWithAction,
    onEvent: (WithdrawIntent) -> Unit
) {
    val result = scaffoldState.snackbarHostState.showSnackbar(
        message = effect.message,
        actionLabel = effect.label)
    // A dismissal without the action sends nothing.
    if (result == SnackbarResult.ActionPerformed) {
        onEvent(WithdrawIntent.FetchBankList)
    }
}
