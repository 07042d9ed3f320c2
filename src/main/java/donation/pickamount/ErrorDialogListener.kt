package donation.pickamount

import app.dialog2.ConfirmationDialog

/**
 * The pick-amount load-error dialog: retry loads the amounts again, cancel closes the sheet.
 */
class ErrorDialogListener(private val fragment: PickAmountFragment) : ConfirmationDialog.CancelListener {

    override fun onStatusCode(statusCode: Int) {
        fragment.sendIntent(PickAmountViewModel.PickAmountIntent.ViewCreated(fragment.param))
    }

    override fun onCancelled() {
        fragment.dismiss()
    }
}
