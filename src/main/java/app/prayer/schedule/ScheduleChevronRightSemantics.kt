package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ScheduleChevronRightSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both calls get the same literal; keep them identical when renaming.
        receiver.contentDescription = "schedule-current-date-chevron-right-icon"
        receiver.testTag = "schedule-current-date-chevron-right-icon"
    }
}
