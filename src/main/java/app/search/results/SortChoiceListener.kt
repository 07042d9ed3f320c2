/*
 * When a sort option is picked, closes the sheet, stores the index on the fragment and sends
 * FilterChanged, where index 1 means popularity.
 */
package app.search.results

import app.search.results.MyMimezoViewModel.Intent2
import app.dialog2.SelectionWithButtonBottomSheetDialog

class SortChoiceListener(val fragment: MimezoListFragment) :
    SelectionWithButtonBottomSheetDialog.Listener {
    override fun onSelected(dialog: SelectionWithButtonBottomSheetDialog, position: Int) {
        dialog.dismiss()
        fragment.sortIndex = position
        fragment.sendIntent(Intent2.FilterChanged(position))
    }
}
