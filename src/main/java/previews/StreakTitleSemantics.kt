package previews

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Both calls receive one identifier; keep the two strings identical.
        w_2.e(p1, "streak-recovery-coach-mark-title")
        w_2.g(p1, "streak-recovery-coach-mark-title")
    }
}
