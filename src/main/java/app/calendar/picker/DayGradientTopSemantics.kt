/*
 * Sets both the content description and the test tag to "day-gradient-top-vertical", so a test can
 * find the node by either.
 */
package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DayGradientTopSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "day-gradient-top-vertical"
    testTag = "day-gradient-top-vertical"
}
