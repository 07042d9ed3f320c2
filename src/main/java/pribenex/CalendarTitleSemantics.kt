/*
 * Run as a semantics block, it writes one fixed string into both the test tag and the content
 * description of the node it receives.
 */
package pribenex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CalendarTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.testTag = "streak-recovery-text-calendar-title"
        semanticsReceiver.contentDescription = "streak-recovery-text-calendar-title"
    }
}
