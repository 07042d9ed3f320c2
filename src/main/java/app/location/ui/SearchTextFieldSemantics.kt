/*
 * Semantics block that lets tests and accessibility services find the location search text field
 * by one string.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal val SearchTextFieldSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "search-location-text-field"
    contentDescription = "search-location-text-field"
}
