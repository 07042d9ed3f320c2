package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Renaming the identifier means changing both literal copies below, or the two properties diverge.
 */
object FooterCustomerServiceLabelTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-customer-service-label-text")
        g(semantics, "insurance-footer-customer-service-label-text")
    }
}
