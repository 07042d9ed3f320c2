package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state, so the single instance can be shared by every caller.
 */
object FooterCustomerServiceIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-customer-service-icon")
        g(semantics, "insurance-footer-customer-service-icon")
    }
}
