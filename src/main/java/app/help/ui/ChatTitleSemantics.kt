/*
 * Defines a semantics block for a chat title; its test tag, chat-text, differs from its content
 * description, chat-title.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ChatTitleSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "chat-title"
    testTag = "chat-text"
}
