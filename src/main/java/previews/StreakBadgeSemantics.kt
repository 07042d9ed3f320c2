package previews

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakBadgeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The same identifier goes to both calls; change them together.
        w_2.e(p1, "streak-recovery-coach-mark-badge")
        w_2.g(p1, "streak-recovery-coach-mark-badge")
    }
}
