/*
 * Sets one string as both the accessibility description and the test tag of the next-prayer clock
 * text, so tests and screen readers use the same label.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val PrayerClockSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "prayer-time-card-text-next-prayer-time-clock"
    testTag = "prayer-time-card-text-next-prayer-time-clock"
}
