/*
 * Semantics block for the search icon, giving it the same string as its test tag and content
 * description.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal val SearchIconSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "search-location-icon"
    contentDescription = "search-location-icon"
}
