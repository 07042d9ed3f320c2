/*
 * Semantics block for the wakaf payment info node, giving it one fixed string as both its test tag
 * and its content description.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WakafPaymentInfoSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "wakaf-payment-info"
        semantics.contentDescription = "wakaf-payment-info"
    }
}
