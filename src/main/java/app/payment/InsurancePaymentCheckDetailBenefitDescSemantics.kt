package app.payment

import O0.e
import O0.g
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object InsurancePaymentCheckDetailBenefitDescSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        // Both calls receive this one tag string, so edit both together.
        e(s, "insurance-payment-check-detail-benefit-desc")
        g(s, "insurance-payment-check-detail-benefit-desc")
    }
}
