package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state, so the single instance may be shared by every caller.
 */
object FooterFinancialReportTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-financial-report-text")
        g(semantics, "insurance-footer-financial-report-text")
    }
}
