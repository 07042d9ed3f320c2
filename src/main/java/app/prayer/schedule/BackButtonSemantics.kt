package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import O0.w_2

object HeaderBackButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both calls get the same literal; keep them identical when renaming.
        w_2.e(receiver, "header-app-bar-back-button-icon")
        w_2.g(receiver, "header-app-bar-back-button-icon")
    }
}
