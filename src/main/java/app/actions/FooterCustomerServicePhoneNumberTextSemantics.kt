/*
 * Sets the Compose semantics identifier for the footer customer service phone number text, which
 * is used to locate that node.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Has no fields, and every call writes the same two values.
 */
object FooterCustomerServicePhoneNumberTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-customer-service-phone-number-text"
        semantics.contentDescription = "insurance-footer-customer-service-phone-number-text"
    }
}
