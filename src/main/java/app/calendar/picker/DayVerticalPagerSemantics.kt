/*
 * Sets both the content description and the test tag to "day-vertical-pager", so a test can find
 * the node.
 */
package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val DayVerticalPagerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "day-vertical-pager"
    testTag = "day-vertical-pager"
}
