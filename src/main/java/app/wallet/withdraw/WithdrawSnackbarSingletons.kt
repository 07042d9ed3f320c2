/*
 * Supplies the snackbar look for the withdraw screen. It pairs a snackbar with 16 dp side insets,
 * 24 dp bottom inset and no elevation with a host that draws it, and the withdraw scaffold uses
 * that host.
 */
package app.wallet.withdraw

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WithdrawSnackbarSingletons {
    val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            elevation = 0.dp,
        )
    }

    /**
     * Wraps the given SnackbarHostState so every message it shows is drawn with the snackbar
     * lambda above.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = snackbar)
    }
}
