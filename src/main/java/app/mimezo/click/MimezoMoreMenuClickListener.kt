/*
 * Opens the overflow menu for one dua on the detail screen and picks its options by ownership.
 * Items owned by others get report and block, and the user's own item gets delete. Each option
 * sheet hands the choice to a separate listener, which receives only the data its path needs.
 */
package app.mimezo.click

import android.view.View
import app.dialog2.DialogContentType
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.mimezo.api.R
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem

class MimezoMoreMenuClickListener(val position: Int, val activity: MimezoDetailActivity, val item: MimezoDisplayItem, val mimezoList: List<MimezoItem>) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // When the item is not the user's, only mimezoId and secondaryId are passed on. The list
        // and position are not used on this path.
        if (!item.isMyDua) {
            val reportDialog = SelectionBottomSheetDialog.newInstance(
                arrayOf(
                    activity.getString(R.string.mimezo_dialog_report),
                    activity.getString(R.string.mimezo_dialog_block)
                ),
                DialogContentType.DialogContentText.TEXT_DANGER,
                null
            )
            // The option order matters. MimezoReportDialogListener treats index 0 as report and
            // every other index as block.
            reportDialog.listener = MimezoReportDialogListener(item.mimezoId, activity, item.secondaryId)
            reportDialog.show(activity.supportFragmentManager, SelectionBottomSheetDialog.TAG)
        } else {
            val deleteDialog = SelectionBottomSheetDialog.newInstance(
                arrayOf(activity.getString(R.string.mimezo_dialog_delete)),
                DialogContentType.DialogContentText.TEXT,
                null
            )
            // When the item is the user's, the list and position are passed on so the confirmation
            // step gets this entry's index.
            deleteDialog.listener = MimezoDeleteDialogListener(activity, mimezoList, position)
            deleteDialog.show(activity.supportFragmentManager, SelectionBottomSheetDialog.TAG)
        }
    }
}
