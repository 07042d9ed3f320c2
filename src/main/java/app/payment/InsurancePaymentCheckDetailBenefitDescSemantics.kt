/*
 * Semantics block that sets one identical string as both the accessibility content description and
 * the test tag, so tests and screen readers find the same node.
 */
package app.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object InsurancePaymentCheckDetailBenefitDescSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "insurance-payment-check-detail-benefit-desc"
        s.testTag = "insurance-payment-check-detail-benefit-desc"
    }
}
