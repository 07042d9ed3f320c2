/*
 * Shows a modal spinner that the user cannot close. It disappears only when the caller stops
 * composing Spinner.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The loading dialog: a spinning indicator that back and outside taps don't close. */
@Composable
fun Spinner() {
    // The empty dismiss callback and both disabled dismiss options together mean that no tap or
    // back press hides it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Surface(shape = MaterialTheme.shapes.medium) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        }
    }
}
