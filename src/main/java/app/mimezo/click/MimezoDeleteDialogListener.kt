/*
 * Handles the one-option delete sheet by opening a delete confirmation dialog answered by
 * MimezoDetailItemsListener. The item's list position comes from MimezoMoreMenuClickListener and
 * is passed on unchanged.
 */
package app.mimezo.click

import app.dialog2.ConfirmationDialog
import app.dialog2.SelectionBottomSheetDialog
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailItemsListener

class MimezoDeleteDialogListener(
    val activity: MimezoDetailActivity,
    val mimezoList: List<MimezoItem>,
    val position: Int
) : SelectionBottomSheetDialog.Listener {
    /**
     * The position argument is the index of the chosen option and is shadowed. This.position is
     * the item's index, so any selection leads to the confirmation dialog.
     */
    override fun onSelected(dialog: SelectionBottomSheetDialog, position: Int) {
        // Show Delete Confirmation Dialog
        val deleteConfirmDialog = ConfirmationDialog.newInstance(
            activity.getString(R.string.verify_mimezo_dialog_delete_title),
            activity.getString(R.string.verify_mimezo_dialog_delete_desc),
            activity.getString(R.string.verify_mimezo_dialog_delete_yes),
            activity.getString(R.string.verify_mimezo_dialog_delete_no)
        )
        deleteConfirmDialog.listener = MimezoDetailItemsListener(activity, mimezoList, this.position)
        deleteConfirmDialog.show(activity.supportFragmentManager, ConfirmationDialog.TAG)
    }

    /**
     * Dismissing the sheet opens nothing, so no confirmation is shown.
     */
    override fun onCanceled() {
    }
}
