/*
 * Fills the Scaffold body with the chat message log, passing the screen's messages, five theme
 * colors and the reply handler to MessageScreens.ChatMessageLogs.
 */
package app.chat.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.conversation.screen.ComposeReplyHandler
import app.conversation.screen.ConversationScreenState
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun MessageLogs(
    screenState: ConversationScreenState,
    onReplyActionSelected: ComposeReplyHandler,
    padding: PaddingValues
) {
    // Scaffold padding keeps the log clear of both bars, and the test tag lets UI tests locate it.
    val modifier = Modifier
        .padding(padding)
        .fillMaxSize()
        .testTag("MessageLogsTestTag")

    val messages = screenState.messages.toImmutableList()
    val appearance = screenState.colorTheme

    // Theme values are wrapped into Compose Colors in the order ChatMessageLogs takes its
    // arguments.
    MessageScreens.ChatMessageLogs(
        messages,
        Color(appearance.primaryColor),
        Color(appearance.onPrimaryColor),
        Color(appearance.messageColor),
        Color(appearance.inboundMessageColor),
        Color(appearance.systemMessageColor),
        onReplyActionSelected,
        modifier
    )
}
