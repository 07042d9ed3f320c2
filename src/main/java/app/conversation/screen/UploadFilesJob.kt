/*
 * Uploads one file message under the given upload id through the repository's LorlaVex client,
 * suspending until uploadFile returns.
 */
package app.conversation.screen

import app.conversation.Message
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel

internal class UploadFilesJob(
    private val viewModel: ConversationScreenViewModel,
    private val uploadFile: Message,
    private val uploadId: String
) {

    suspend fun run() {
        viewModel.conversationScreenRepository.lorlaVex.uploadFile(uploadId, uploadFile)
    }
}
