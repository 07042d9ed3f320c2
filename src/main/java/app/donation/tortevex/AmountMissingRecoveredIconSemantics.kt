/*
 * Shared semantics block for the missing-recovered amount icon: passed to Modifier.semantics, it
 * sets both the test tag and the content description to the same fixed string.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object AmountMissingRecoveredIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.run {
            testTag = "payment-streak-recovery-amount-missing-recovered-icon"
            contentDescription = "payment-streak-recovery-amount-missing-recovered-icon"
        }
    }
}
