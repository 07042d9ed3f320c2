/*
 * Turns the selection dialog's chosen index into one of two callbacks.
 */
package listener

import app.dialog2.SelectionBottomSheetDialog

class DialogButtonListener(
    private val onPositive:() ->Unit,
    private val onNegative : () -> Unit) : SelectionBottomSheetDialog.Listener {

    override fun onSelected(dialog: SelectionBottomSheetDialog, which: Int) {
        // Index 0 runs onPositive and 1 runs onNegative. Any other index, like a cancel, is
        // ignored.
        when (which) {
            0 -> onPositive.invoke()
            1 -> onNegative.invoke()
            else -> {}
        }
    }

    override fun onCanceled() {

    }
}
