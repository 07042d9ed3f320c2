/*
 * Sets the same string as content description and test tag, marking the inbox news loading-state
 * view.
 */
package inbox.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object LoadingStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both properties share one value, so the node can be found by either.
        receiver.contentDescription = "inbox-news-loading-state-view"
        receiver.testTag = "inbox-news-loading-state-view"
    }
}
