package previews

import O0.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakDescSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The same string goes to both calls; edit them together.
        w_2.e(p1, "streak-recovery-coach-mark-desc")
        w_2.g(p1, "streak-recovery-coach-mark-desc")
    }
}
