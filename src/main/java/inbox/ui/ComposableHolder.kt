/*
 * Holds, as a value, a composable lambda that shows a SnackBarHost for the QuranRepository passed
 * to it.
 */
package inbox.ui

import androidx.compose.runtime.Composable
import app.compose.lambdas.QuranRepository
import app.snackbar.SnackBarHost

object ComposableHolder {
    val composableLambda: @Composable (QuranRepository) -> Unit = {
        SnackBarHost(it)
    }
}
