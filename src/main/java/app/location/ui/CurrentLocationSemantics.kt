/*
 * Semantics block that tags the current-location button so UI tests and accessibility services can
 * find it.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal val CurrentLocationSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "current_location_button"
    contentDescription = "current-location-button"
}
