package previews

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakCloseIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // One identifier feeds both calls; rename them in step.
        w_2.e(p1, "streak-recovery-coach-mark-icon-close")
        w_2.g(p1, "streak-recovery-coach-mark-icon-close")
    }
}
