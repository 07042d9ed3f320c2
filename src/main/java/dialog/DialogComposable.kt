package dialog

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.ui.compose.ConfirmDialogContent

/**
 * A confirmation dialog: a title, a message and two buttons (dismiss, confirm); closing the dialog
 * from outside calls [onClose].
 */
@Composable
fun DialogComposable(
    title: String,
    message: String,
    dismissText: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
) {
    Dialog(onDismissRequest = onClose) {
        Surface {
            ConfirmDialogContent(Modifier, title, message, dismissText, onDismiss, confirmText, onConfirm)
        }
    }
}
