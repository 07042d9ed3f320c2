/*
 * Lays out the conversation screen as a Material 3 Scaffold, with the navigation bar on top, the
 * composer at the bottom and the message log between them, all reading one
 * ConversationScreenState. Each callback goes unchanged to the child that raises it.
 */
package app.chat.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.conversation.screen.ComposeReplyHandler
import app.conversation.screen.ConversationScreenState

@Composable
fun ConversationScreen(
    conversationScreenState: ConversationScreenState,
    onBackButtonClicked: () -> Unit,
    onComposerTextChanged: (String) -> Unit,
    onComposerSentButtonClicked: (String) -> Unit,
    onReplyActionSelected: ComposeReplyHandler,
    modifier: Modifier
) {
    val containerColor = Color(conversationScreenState.colorTheme.backgroundColor)

    // Scaffold passes the space taken by both bars to the content lambda as padding, which
    // MessageLogs applies so messages are not hidden behind them.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBarContent(
                conversationScreenState = conversationScreenState,
                onBackButtonClicked = onBackButtonClicked
            )
        },
        bottomBar = {
            ComposerContent(
                conversationScreenState = conversationScreenState,
                onComposerTextChanged = onComposerTextChanged,
                onComposerSentButtonClicked = onComposerSentButtonClicked
            )
        },
        containerColor = containerColor,
        content = { padding ->
            MessageLogs(conversationScreenState, onReplyActionSelected, padding)
        }
    )
}
