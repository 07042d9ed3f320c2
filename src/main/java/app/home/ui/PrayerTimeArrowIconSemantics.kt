/*
 * Sets one string as both the content description and the test tag of the prayer time card's arrow
 * icon.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val PrayerTimeArrowIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
  contentDescription = "prayer-time-card-icon-arrow-circle-right-filled"
  testTag = "prayer-time-card-icon-arrow-circle-right-filled"
}
