package app.payment

import O0.e
import O0.g
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object InsurancePaymentSuccessTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        // Both calls receive the same tag string, so keep them identical.
        e(s, "insurance-payment-success-title")
        g(s, "insurance-payment-success-title")
    }
}
