/*
 * Gives the header background image a test tag and a content description.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The test tag and the description differ, so each lookup needs its own string.
 */
val ImageBackgroundSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "help-v2-image-background-header"
    contentDescription = "help-image-background-header"
}
