/*
 * Tags the inbox loading-state view for UI tests and accessibility, using one identical string as
 * both its test tag and content description.
 */
package app.inbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object LoadingStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "inbox-message-loading-state-view"
        semantics.contentDescription = "inbox-message-loading-state-view"
    }
}
