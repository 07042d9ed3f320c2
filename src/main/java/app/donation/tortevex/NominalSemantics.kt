/*
 * Semantics block for the nominal value text, setting one fixed string as both its test tag and
 * its content description.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object NominalSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "payment-streak-recovery-nominal"
        receiver.contentDescription = "payment-streak-recovery-nominal"
    }
}
