/*
 * Second step of the delete flow: picking the sheet's option closes the sheet and opens a yes/no
 * confirmation, whose accept is handled by ResultDispatcher with the same lists and row index.
 */
package app.search.results

import app.dialog2.ConfirmationDialog
import app.dialog2.SelectionBottomSheetDialog
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.api.R

class DeleteConfirmListener(
    private val fragment: MimezoListFragment,
    private val items: List<MimezoItem>,
    private val mimezoList: List<Mimezo>,
    private val position: Int,
) : SelectionBottomSheetDialog.Listener {

    /**
     * The position parameter is the option picked in the sheet and hides the field of the same
     * name, so the row index is read from the field with a qualified name.
     */
    override fun onSelected(dialog: SelectionBottomSheetDialog, position: Int) {
        dialog.dismiss()
        ConfirmationDialog.newInstance(
            fragment.getString(R.string.verify_mimezo_dialog_delete_title),
            fragment.getString(R.string.verify_mimezo_dialog_delete_desc),
            fragment.getString(R.string.verify_mimezo_dialog_delete_yes),
            fragment.getString(R.string.verify_mimezo_dialog_delete_no)
        ).apply {
            listener = ResultDispatcher(fragment, items, mimezoList, this@DeleteConfirmListener.position)
        }.show(fragment.childFragmentManager, ConfirmationDialog.TAG)
    }

    override fun onCanceled() = Unit

}
