/*
 * Sets the content description and test tag to one fixed string; LocationRow applies it to the
 * location icon shown once the schedule has loaded.
 */
package app.prayer.schedule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HeaderLocationSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "header-app-bar-location-icon"
        receiver.testTag = "header-app-bar-location-icon"
    }
}
