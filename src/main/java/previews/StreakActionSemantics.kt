package previews

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakActionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Both calls share this identifier; keep the two in step.
        w_2.e(p1, "streak-recovery-coach-mark-action")
        w_2.g(p1, "streak-recovery-coach-mark-action")
    }
}
