/*
 * Semantics block that marks the close icon with a single fixed string, set as both its test tag
 * and its content description.
 */
package previews

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object StreakCloseIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "streak-recovery-coach-mark-icon-close"
        p1.contentDescription = "streak-recovery-coach-mark-icon-close"
    }
}
