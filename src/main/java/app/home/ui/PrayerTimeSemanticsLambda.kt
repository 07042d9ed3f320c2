/*
 * Applies semantics that set the same string as both the test tag and the content description, so
 * tests and accessibility services see one label.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PrayerTimeSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "prayer-time-card-text-next-prayer-time-label"
        semantics.contentDescription = "prayer-time-card-text-next-prayer-time-label"
    }
}
