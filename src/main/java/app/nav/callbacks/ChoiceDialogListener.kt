/*
 * Bridges a selection bottom sheet to lambdas, pairing the picked position with its label and
 * forwarding cancels.
 */
package app.nav.callbacks

import app.dialog2.SelectionBottomSheetDialog

internal class ChoiceDialogListener(
    private val choices: List<String>,
    private val onChoiceSelected: (Pair<Int, String>) -> Unit,
    private val onCancelAction: () -> Unit
) : SelectionBottomSheetDialog.Listener {
    override fun onSelected(dialog: SelectionBottomSheetDialog, position: Int) {
        // Out-of-range positions, such as 3 among three choices, are silently ignored.
        choices.getOrNull(position)?.let {
            onChoiceSelected(position to it)
        }
    }

    override fun onCanceled() {
        onCancelAction()
    }
}
