/*
 * Gives the Masehi date text of the schedule the same fixed string as both its test tag and its
 * content description, so tests can find it by either.
 */
package app.prayer.schedule

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ScheduleMasehiTextSemantics : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "schedule-current-date-masehi-text"
        semantics.contentDescription = "schedule-current-date-masehi-text"
    }
}
