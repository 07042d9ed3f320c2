/*
 * Applies a fixed lookup identifier to the footer customer service label text through Compose
 * semantics.
 */
package app.actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FooterCustomerServiceLabelTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same identifier goes into both semantics properties
        semantics.testTag = "insurance-footer-customer-service-label-text"
        // Keep this equal to the tag so that a lookup by either property finds this node.
        semantics.contentDescription = "insurance-footer-customer-service-label-text"
    }
}
