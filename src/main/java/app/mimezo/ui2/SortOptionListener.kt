/*
 * Handles a pick in the sort sheet: it closes the sheet, stores the picked index on the fragment
 * for preselection, and requests the matching sort.
 */
package app.mimezo.ui2

import app.dialog2.SelectionWithButtonBottomSheetDialog
import mimezo.MimezoSort
import app.mimezo.ui2.AllMimezoViewModel.Intent

class SortOptionListener(
    private val fragment: MimezoFragment,
) : SelectionWithButtonBottomSheetDialog.Listener {

    override fun onSelected(dialog: SelectionWithButtonBottomSheetDialog, optionId: Int) {
        dialog.dismiss()
        fragment.sortIndex = optionId
        // Option 0 maps to LATEST; any other id, for example 1 or 2, maps to POPULARITY.
        fragment.sendIntent(
            Intent.SortSelected(if (optionId == 0) MimezoSort.LATEST else MimezoSort.POPULARITY)
        )
    }
}
