/*
 * Shows the effect's message in the scaffold's snackbar host and suspends until that snackbar is
 * gone.
 */
package app.wallet.withdraw

import androidx.compose.material.ScaffoldState
import withdraw.WithdrawViewModel.Effect.ShowSnackbar

suspend fun ShowErrorEffect(scaffoldState: ScaffoldState, effect: ShowSnackbar) {
    scaffoldState.snackbarHostState.showSnackbar(
        message = effect.message)
}
