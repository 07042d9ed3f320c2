/*
 * Semantics block for the rotating chevron icon, passed to Modifier.semantics so the icon gets one
 * fixed string as test tag and content description.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ChevronIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "payment-streak-recovery-chevron-icon"
        receiver.contentDescription = "payment-streak-recovery-chevron-icon"
    }
}
