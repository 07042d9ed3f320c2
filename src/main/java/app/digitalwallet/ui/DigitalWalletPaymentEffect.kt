/*
 * Shows the snackbar described by event on the scaffold's host when invoked.
 */
package app.digitalwallet.ui

import androidx.compose.material.ScaffoldState
import app.snackbar.SnackBarState

internal class DigitalWalletPaymentEffect(private val state: ScaffoldState) {

    /**
     * Assign before invoke, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var event: SnackBarState
    suspend operator fun invoke() {
        with(event) { state.snackbarHostState.showSnackbar(message, duration = duration) }
    }
}
