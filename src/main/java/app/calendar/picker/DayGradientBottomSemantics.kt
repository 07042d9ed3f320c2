/*
 * Sets both the content description and the test tag to "day-gradient-bottom-vertical", so a test
 * can find the node by either.
 */
package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DayGradientBottomSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "day-gradient-bottom-vertical"
    testTag = "day-gradient-bottom-vertical"
}
