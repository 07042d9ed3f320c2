package app.mimezo.ui2

import app.mimezo.state.MimezoState
import app.mimezo.ui2.AllMimezoViewModel.Intent

class ReportConfirmHandler(
    private val fragment: MimezoFragment,
    private val reportState: MimezoState.Report
) : (String) -> Unit {

    /**
     * Sends the entered text with the mimezo id captured when the report sheet was shown.
     */
    override fun invoke(p1: String) {
        fragment.sendIntent(
            Intent.Report(reportState.mimezoId, p1)
        )
    }
}
