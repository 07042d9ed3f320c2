/*
 * Reacts to the report-or-block sheet by opening a second sheet. A report opens a text sheet
 * answered by CommentSubmitListener, and a block opens a confirmation sheet answered by
 * MimezoDetailActionListener. Only the ids given to the constructor reach those listeners.
 */
package app.mimezo.click

import app.dialog2.ConfirmationBottomSheet
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.detail.CommentSubmitListener
import com.alvitec.android.mimezo.detail.MimezoDetailActionListener
import com.alvitec.android.mimezo.detail.MimezoDetailActivity

/**
 * MimezoMoreMenuClickListener fills userId from the item's secondaryId. It is used only on the
 * block path.
 */
class MimezoReportDialogListener(val mimezoId: Int, val activity: MimezoDetailActivity, val userId: String) :
    SelectionBottomSheetDialog.Listener {
    override fun onSelected(dialog: SelectionBottomSheetDialog, position: Int) {
        // Index 0 is report and any other index is block. This must follow the option order built
        // in MimezoMoreMenuClickListener.
        if (position == 0) {
            // Show Report Dialog
            val reportDialog = EditTextBottomSheetDialog.newInstance(
                activity.getString(R.string.mimezo_dialog_report_title),
                activity.getString(R.string.mimezo_dialog_report_hint),
                activity.getString(R.string.mimezo_dialog_report_confirm_button)
            )
            // The activity keeps a reference to this report sheet. Nothing here clears that
            // reference.
            activity.reportDialog = reportDialog
            reportDialog.listener = CommentSubmitListener(activity, mimezoId)
            reportDialog.show(activity.supportFragmentManager, EditTextBottomSheetDialog.TAG)
        } else {
            // Show Block Dialog
            val blockDialog = ConfirmationBottomSheet.newInstance(
                activity.getString(R.string.mimezo_dialog_block_title),
                activity.getString(R.string.mimezo_dialog_block_description),
                activity.getString(R.string.mimezo_dialog_block_confirm_button)
            )
            blockDialog.listener = MimezoDetailActionListener(mimezoId, activity, userId)
            // This sheet is shown with showDialog, not show as the other sheets are.
            blockDialog.showDialog(activity.supportFragmentManager, ConfirmationBottomSheet.TAG)
        }
    }

    /**
     * Dismissing the choice sheet opens no further sheet.
     */
    override fun onCanceled() {
    }

}
