/*
 * Semantics block for the empty-field search hint, setting its test tag and content description to
 * one string.
 */
package app.location.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription

internal val SearchHintSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "search-location-hint-text"
    contentDescription = "search-location-hint-text"
}
