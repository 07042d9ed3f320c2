/*
 * Defines a semantics block that labels a chat description element with one string, used as both
 * content description and test tag.
 */
package app.help.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val ChatDescriptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "chat-description"
    testTag = "chat-description"
}
