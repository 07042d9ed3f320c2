/*
 * Writes a fixed identifier for the footer customer service information open text into a node's
 * Compose semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterCustomerServiceInformationOpenTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Holds no state, so repeated calls give the same result.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-customer-service-information-open-text"
        semantics.contentDescription = "insurance-footer-customer-service-information-open-text"
    }
}
