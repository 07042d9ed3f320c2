/*
 * Sets both the content description and the test tag to "day-text", so a test can find each day
 * label.
 */
package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DayTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "day-text"
    testTag = "day-text"
}
