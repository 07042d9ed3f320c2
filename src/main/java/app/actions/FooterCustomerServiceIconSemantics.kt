/*
 * Marks the footer customer service icon with one fixed identifier in its Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Implementing Function1 lets this object stand in for a semantics lambda with receiver.
 */
object FooterCustomerServiceIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-customer-service-icon"
        semantics.contentDescription = "insurance-footer-customer-service-icon"
    }
}
