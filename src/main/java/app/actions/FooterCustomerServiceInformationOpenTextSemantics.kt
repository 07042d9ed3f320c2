package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state, so the one shared instance serves every invocation; its identifier literal
 * appears twice below.
 */
object FooterCustomerServiceInformationOpenTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-customer-service-information-open-text")
        g(semantics, "insurance-footer-customer-service-information-open-text")
    }
}
