/*
 * Labels the prayer time card's next-prayer countdown text with one string that serves as both its
 * content description and test tag.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val NextPrayerCountDownSemantics: (SemanticsPropertyReceiver) -> Unit = {
    it.contentDescription = "prayer-time-card-text-next-prayer-time-count-down"
    it.testTag = "prayer-time-card-text-next-prayer-time-count-down"
}
