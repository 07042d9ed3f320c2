/*
 * Sets the same fixed string as content description and test tag on a node, and the single
 * companion instance serves as a reusable semantics block.
 */
package app.donation.tortevex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class TopDividerSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "payment-streak-recovery-top-divider"
        receiver.testTag = "payment-streak-recovery-top-divider"
    }

    companion object {
        val instance = TopDividerSemantics()
    }
}
