/*
 * Marks an attachment's message as failed after a download failure, reading the conversation,
 * message and attachment ids from the action's status and returning the updated message as a
 * RefreshConversation result.
 */
package actionprocessor

import app.attachments.DownloadAttachmentStatus
import app.conversation.MessageStatus
import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessUpdateDownloadStatusFailedLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.ChangeStatus
): UserResult {
    val message = userActionProcessor.run {
        // Each cast throws unless the status is a DownloadAttachmentFailed.
        userRepository.updateDownloadStatus(
            (action.status as DownloadAttachmentStatus.DownloadAttachmentFailed).conversationId,
            MessageStatus.Failed(0),
            (action.status as DownloadAttachmentStatus.DownloadAttachmentFailed).messageId,
            (action.status as DownloadAttachmentStatus.DownloadAttachmentFailed).attachmentId
        )
    }
    return UserResult.RefreshConversation(Result.Success(message))
}
