package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2

object HeaderSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both calls get the same literal; keep them identical when renaming.
        w_2.e(receiver, "header-app-bar-subtitle-text")
        w_2.g(receiver, "header-app-bar-subtitle-text")
    }
}
