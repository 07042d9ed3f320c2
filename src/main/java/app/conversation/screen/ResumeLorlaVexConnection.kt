/*
 * Asks the view model's conversation screen repository to resume the LorlaVex connection,
 * suspending until that call returns.
 */
package app.conversation.screen

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class ResumeLorlaVexConnection(
    private val viewModel: ConversationScreenViewModel
) {

    suspend fun run() {
        viewModel.conversationScreenRepository.resumeLorlaVex()
    }
}
