/*
 * Sets the same string as content description and test tag, so tests can find this top divider.
 */
package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val YearTopDividerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "year-top-divider"
    testTag = "year-top-divider"
}
