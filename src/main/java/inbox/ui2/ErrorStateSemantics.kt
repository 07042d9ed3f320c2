/*
 * Sets the same string as content description and test tag, marking the inbox news error-state
 * view.
 */
package inbox.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ErrorStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties share one value, so the node can be found by either.
        receiver.contentDescription = "inbox-news-error-state-view"
        receiver.testTag = "inbox-news-error-state-view"
    }
}
