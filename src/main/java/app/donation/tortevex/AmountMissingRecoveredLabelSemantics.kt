/*
 * Shared semantics block for the label of the missing-recovered amount row, giving that text one
 * fixed string as both its test tag and its content description.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object AmountMissingRecoveredLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.run {
            testTag = "payment-streak-recovery-amount-missing-recovered-label"
            contentDescription = "payment-streak-recovery-amount-missing-recovered-label"
        }
    }
}
