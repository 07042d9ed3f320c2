package previews

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that tags the coach-mark title text with one fixed string, used as both its test
 * tag and its content description.
 */
object StreakTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "streak-recovery-coach-mark-title"
        p1.contentDescription = "streak-recovery-coach-mark-title"
    }
}
