/*
 * Removes the open conversation's screen from MessagingScreenStack, matched by a
 * MessagingScreen.Conversation built from the view model's conversation id. With a null id it does
 * nothing.
 */
package app.conversation.screen

import app.messaging2.MessagingScreen
import app.messaging2.MessagingScreenStack
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

class ResetConversationScreenCoroutine(private val activity: ConversationActivity, private val viewModel: ConversationScreenViewModel) {

    suspend fun run() {
        val id = viewModel.getConversationId()
        if (id != null) {
            MessagingScreenStack.remove(MessagingScreen.Conversation(id))
        }
    }
}
