/*
 * Gives the header description text a test tag and a content description.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The test tag and the description differ, so a test must match the right one.
 */
val TextDescriptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "help-v2-text-description"
    contentDescription = "help-text-description-header"
}
