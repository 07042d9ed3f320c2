/*
 * Draws one Material Snackbar for the given SnackbarData with 8 dp padding on every side;
 * ButtonBarSingleton calls it for snackbars the host shows.
 */
package app.evsaza.status

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DividerComposable {
    @Composable
    operator fun invoke(data: SnackbarData) {
        Snackbar(
            snackbarData = data,
            modifier = Modifier.padding(8.dp)
        )
    }
}
