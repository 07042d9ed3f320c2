/*
 * Sets one string as both the accessibility description and test tag of the next-prayer name text,
 * matching the clock label.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val PrayerNameSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "prayer-time-card-text-next-prayer-time-name"
    testTag = "prayer-time-card-text-next-prayer-time-name"
}
