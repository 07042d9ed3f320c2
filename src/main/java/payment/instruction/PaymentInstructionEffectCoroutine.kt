/*
 * Reads the one-shot string from a Compose state and, if it holds text, shows it in the scaffold's
 * snackbar.
 */
package payment.instruction

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import mvi.OnceValueHolder

suspend internal fun PaymentInstructionEffectCoroutine(
    scaffoldState: ScaffoldState,
    resultState: State<OnceValueHolder<String>>
) {
    // A null or empty value shows nothing; showSnackbar suspends until the snackbar is dismissed.
    resultState.value.takeOnce()?.takeIf { it.isNotEmpty() }?.let {
        scaffoldState.snackbarHostState.showSnackbar(it)
    }
}
