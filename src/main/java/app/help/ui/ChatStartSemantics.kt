/*
 * Defines a semantics block that labels a chat start element, with the same string as content
 * description and test tag.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ChatStartSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "chat-start"
    testTag = "chat-start"
}
