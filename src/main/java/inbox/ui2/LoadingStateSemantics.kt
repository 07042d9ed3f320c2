package inbox.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Passes the loading-state identifier to both semantics calls on the receiver.
 */
internal object LoadingStateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        O0.w_2.e(receiver, "inbox-news-loading-state-view")
        O0.w_2.g(receiver, "inbox-news-loading-state-view")
    }
}
