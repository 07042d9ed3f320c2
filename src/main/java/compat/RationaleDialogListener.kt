package compat

import app.dialog2.ConfirmationDialog

/**
 * Listener of the storage-permission rationale dialog: a cancel or a button press closes the
 * dialog it was built for.
 */
class RationaleDialogListener(
    private val dialog: ConfirmationDialog,
) : ConfirmationDialog.CancelListener {
    override fun onCancelled() {
        dialog.dismiss()
    }

    override fun onStatusCode(statusCode: Int) {
        dialog.dismiss()
    }
}
