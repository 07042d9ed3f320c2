package app.calendar.picker

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Same string as description and test tag, so tests find this gradient.
 */
val YearGradientTopSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "year-gradient-top-vertical"
    testTag = "year-gradient-top-vertical"
}
