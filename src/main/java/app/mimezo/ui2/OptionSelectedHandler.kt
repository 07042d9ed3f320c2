package app.mimezo.ui2

import app.mimezo.state.MimezoState
import app.mimezo.ui2.AllMimezoViewModel.Intent

class OptionSelectedHandler(
    private val fragment: MimezoFragment,
    private val selectionState: MimezoState.Options
) : (Pair<Int, String>) -> Unit {

    /**
     * Only the label is sent and the index is ignored. mimezoId comes from the state that opened
     * this sheet.
     */
    override fun invoke(p1: Pair<Int, String>) {
        fragment.sendIntent(
            Intent.OptionSelected(
                optionLabel = p1.second,
                mimezoId = selectionState.mimezoId
            )
        )
    }
}
