/*
 * Gives the prayer time card's info box one identifier, used as both its content description and
 * test tag.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private val InfoBoxSemantics: (SemanticsPropertyReceiver) -> Unit = {
    it.contentDescription = "prayer-time-card-text-info-box"
    it.testTag = "prayer-time-card-text-info-box"
}
