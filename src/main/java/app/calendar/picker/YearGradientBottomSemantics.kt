package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Same string as description and test tag, so tests find this gradient.
 */
val YearGradientBottomSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "year-gradient-bottom-vertical"
    testTag = "year-gradient-bottom-vertical"
}
