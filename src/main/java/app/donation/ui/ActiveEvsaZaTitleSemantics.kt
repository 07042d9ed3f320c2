/*
 * Singleton semantics block that gives a node the fixed test tag for the active auto-donation
 * title.
 */
package app.donation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object ActiveEvsaZaTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "active-auto-donation-title"
    }
}
