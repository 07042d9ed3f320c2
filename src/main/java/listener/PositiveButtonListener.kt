/*
 * Runs onPositive for every selection, whatever index was chosen, and ignores a cancel.
 */
package listener

import app.dialog2.SelectionBottomSheetDialog

class PositiveButtonListener(private val onPositive: () -> Unit) :
    SelectionBottomSheetDialog.Listener{
    override fun onSelected(dialog: SelectionBottomSheetDialog, which: Int) {
        onPositive.invoke()
    }

    override fun onCanceled() {

    }
}
