package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.e
import semantics.g

/**
 * Holds no state; each invoke writes the fixed phone-number identifier twice.
 */
object FooterCustomerServicePhoneNumberTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        e(semantics, "insurance-footer-customer-service-phone-number-text")
        g(semantics, "insurance-footer-customer-service-phone-number-text")
    }
}
