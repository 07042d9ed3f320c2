/*
 * Fixes the Compose semantics identifier of the footer financial report text so it can be located
 * by tag or by description.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Shared instance with no per-node state.
 */
object FooterFinancialReportTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-financial-report-text"
        semantics.contentDescription = "insurance-footer-financial-report-text"
    }
}
