/*
 * Semantics block that labels the coach-mark badge with one fixed string, used as both its test
 * tag and its content description.
 */
package previews

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakBadgeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "streak-recovery-coach-mark-badge"
        p1.contentDescription = "streak-recovery-coach-mark-badge"
    }
}
