/*
 * Gives every location shimmer row one shared content description and test tag, so tests and
 * accessibility find them by a single string.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val LocationShimmerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "location-shimmer-view"
    testTag = "location-shimmer-view"
}
