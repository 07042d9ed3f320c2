/*
 * Tags a help topic container for tests and accessibility.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * The test tag and the description use the same string.
 */
val TopicContainerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "help-topic-container"
    contentDescription = "help-topic-container"
}
