/*
 * Gives a node one fixed string as both content description and test tag, and PaymentButton passes
 * the shared instance to Modifier.semantics on its pay button.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class PaymentButtonSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "payment-streak-recovery-payment-button"
        receiver.testTag = "payment-streak-recovery-payment-button"
    }

    companion object {
        val instance = PaymentButtonSemantics()
    }
}
