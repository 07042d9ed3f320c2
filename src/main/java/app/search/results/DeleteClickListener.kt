/*
 * Starts the delete flow for one list row: a click opens a bottom sheet with a single delete
 * option, and picking it leads to the confirmation step.
 */
package app.search.results

import android.view.View
import app.dialog2.DialogContentType
import app.dialog2.SelectionBottomSheetDialog
import app.melrilin.MimezoItem
import app.braneza.Mimezo
import com.alvitec.android.mimezo.api.R

class DeleteClickListener(
    private val fragment: MimezoListFragment,
    private val items: List<MimezoItem>,
    private val mimezoList: List<Mimezo>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionBottomSheetDialog.newInstance(
            arrayOf(fragment.getString(R.string.mimezo_dialog_delete)),
            DialogContentType.DialogContentText.TEXT,
            null
        ).apply {
            // The listener carries the rendered lists and this row's index, so the later steps act
            // on the same row.
            listener = DeleteConfirmListener(fragment, items, mimezoList, position)
        }.show(fragment.childFragmentManager, SelectionBottomSheetDialog.TAG)
    }
}
