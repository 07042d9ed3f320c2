/*
 * Tags the inbox empty-state view for UI tests and accessibility, using one identical string as
 * both its test tag and content description.
 */
package app.inbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object EmptyStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "inbox-message-empty-state-view"
        semantics.contentDescription = "inbox-message-empty-state-view"
    }
}
