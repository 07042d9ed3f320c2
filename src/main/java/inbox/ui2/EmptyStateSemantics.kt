package inbox.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes the empty-state identifier to both semantics calls on the receiver.
 */
internal object EmptyStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        O0.w_2.e(receiver, "inbox-news-empty-state-view")
        O0.w_2.g(receiver, "inbox-news-empty-state-view")
    }
}
