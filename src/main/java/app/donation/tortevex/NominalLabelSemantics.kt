/*
 * Semantics block for the nominal row's label, setting one fixed string as both the test tag and
 * the content description of that text.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object NominalLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "payment-streak-recovery-nominal-label"
        receiver.contentDescription = "payment-streak-recovery-nominal-label"
    }
}
