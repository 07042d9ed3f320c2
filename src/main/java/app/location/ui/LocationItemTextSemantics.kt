/*
 * Semantics block giving each location name row a test tag and a matching content description for
 * lookup.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal val LocationItemTextSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "location-item-text"
    contentDescription = "location-item-text"
}
