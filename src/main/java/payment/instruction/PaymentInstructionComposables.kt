/*
 * Snackbar presentation for the instruction screen: a SnackbarHost that renders each snackbar its
 * host state shows through bodyLambda, which draws the standard Material snackbar from that data
 * with 8 dp padding.
 */
package payment.instruction

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun topBarLambda(state: SnackbarHostState) = SnackbarHost(state, snackbar = { bodyLambda(it) })

@Composable
internal fun bodyLambda(state: SnackbarData) = Snackbar(
    snackbarData = state,
    modifier = Modifier.padding(8.dp),
)
