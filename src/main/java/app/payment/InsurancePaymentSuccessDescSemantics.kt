/*
 * Semantics block that gives a composable one shared string as both its content description and
 * test tag, letting UI tests locate it.
 */
package app.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object InsurancePaymentSuccessDescSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "insurance-payment-success-desc"
        s.testTag = "insurance-payment-success-desc"
    }
}
