/*
 * Reacts to any pick in a selection bottom sheet by opening a delete confirmation dialog. The
 * dialog's texts come from the fragment's string resources, it gets a RetryListener for the same
 * fragment, and it is shown in the fragment's child fragment manager.
 */
package donation.mydonation

import app.dialog2.ConfirmationDialog
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.mimezo.api.R

internal class DeleteMimezoDialogListener(private val fragment: DonationFragment) : SelectionBottomSheetDialog.Listener {
    /**
     * The index is never read, so every option in the sheet leads to the same confirmation dialog.
     */
    override fun onSelected(dialog: SelectionBottomSheetDialog, index: Int) {
        ConfirmationDialog.newInstance(
            title = fragment.getString(R.string.verify_mimezo_dialog_delete_title),
            description = fragment.getString(R.string.verify_mimezo_dialog_delete_desc),
            confirmTitle = fragment.getString(R.string.verify_mimezo_dialog_delete_yes),
            cancelTitle = fragment.getString(R.string.verify_mimezo_dialog_delete_no)
        ).apply {
            this.listener = RetryListener(fragment)
        }.show(fragment.childFragmentManager, ConfirmationDialog.TAG)

    }

    /**
     * Cancelling the sheet does nothing.
     */
    override fun onCanceled() {

    }

}
