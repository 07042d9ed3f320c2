package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import ui.theme2.Card

/**
 * A dialog with a title, a text and two buttons; closing it calls [onDismiss]. An omitted
 * [dialogText] is shown as an empty string.
 */
@Composable
fun ConfirmDialog(
    /** The dialog title */
    dialogTitle: String?,

    /** The dialog subtitle */
    dialogText: String? = "",

    /** The text of the first button */
    cancelButtonText: String?,

    /** The text of the second button */
    confirmButtonText: String?,

    /** The action of the first button */
    onCancelButtonClicked: (() -> Unit)?,

    /** The action of the second button */
    onConfirmation: (() -> Unit)?,

    /** The dialog closing event */
    onDismiss: () -> Unit,
) {
    // The close lambda is rebuilt only when onDismiss changes, so Dialog gets the same object.
    val closeAction = remember(onDismiss) { { onDismiss() } }
    Dialog(onDismissRequest = closeAction) {
        // DialogContent only ever gets these stored wrappers; a null action does nothing.
        val cancelAction = remember(onCancelButtonClicked) { { onCancelButtonClicked?.invoke(); Unit } }
        val confirmAction = remember(onConfirmation) { { onConfirmation?.invoke(); Unit } }
        DialogContent(null, dialogTitle, dialogText, cancelButtonText, confirmButtonText, cancelAction, confirmAction)
    }
}

/**
 * Calls ConfirmDialog only while showDialog is true; when it is false nothing is drawn.
 */
@Composable
fun ConditionalDialog(
    /** The boolean controlling the dialog */
    showDialog: Boolean,

    /** The dialog title */
    dialogTitle: String?,

    /** The dialog subtitle */
    dialogText: String?,

    /** The text of the first button */
    cancelButtonText: String?,

    /** The text of the second button */
    confirmButtonText: String?,

    /** The action of the first button */
    onCancelButtonClicked: (() -> Unit)?,

    /** The action of the second button */
    onConfirmation: (() -> Unit)?,

    /** The dialog closing event */
    onDismiss: () -> Unit,
) {
    if (showDialog) {
        ConfirmDialog(
            dialogTitle, dialogText, cancelButtonText, confirmButtonText, onCancelButtonClicked, onConfirmation, onDismiss,
        )
    }
}

/**
 * Draws a Card holding a full-width Surface with the dialog's title, text and buttons: actionText
 * with onClick, then dismissText with onRetry. The passed modifier is replaced by the plain
 * Modifier.
 */
@Composable
fun DialogContent(
    modifier: Modifier?,

    /** The dialog title */
    title: String?,

    /** The dialog subtitle */
    subtitle: String?,

    /** The text of the first button */
    actionText: String?,

    /** The text of the second button */
    dismissText: String?,

    /** The action of the first button */
    onClick: (() -> Unit)?,

    /** The action of the second button */
    onRetry: (() -> Unit)?,
) {
    Card(false) {
        Surface(Modifier.fillMaxWidth(1f), shape = RoundedCornerShape(8)) {
            ConfirmDialogContent(
                Modifier, title.orEmpty(), subtitle.orEmpty(), actionText.orEmpty(), onClick ?: {},
                dismissText.orEmpty(), onRetry ?: {},
            )
        }
    }
}
