/*
 * Shared semantics block for the missing-recovered amount value, using one fixed string as both
 * the test tag and the spoken content description of that text.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object AmountMissingRecoveredSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.run {
            testTag = "payment-streak-recovery-amount-missing-recovered"
            contentDescription = "payment-streak-recovery-amount-missing-recovered"
        }
    }
}
