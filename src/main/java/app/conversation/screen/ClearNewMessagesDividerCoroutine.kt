/*
 * Calls reset_ on the view model's lastMessageTimes with the current conversation id each time run
 * is called.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

class ClearNewMessagesDividerCoroutine(private val viewModel: ConversationScreenViewModel) {

    suspend fun run() {
        viewModel.lastMessageTimes.reset_(viewModel.getConversationId())
    }
}
