package quran.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object LastReadTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The string is the same one used as the last-read title's test tag.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = O0.w_2.e(receiver, "last-read-title")
}
