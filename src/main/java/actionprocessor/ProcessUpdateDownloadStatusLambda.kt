/*
 * Records that an attachment download is in progress by setting its message to Downloading status,
 * then returns the status's downloadId paired with the updated message's id.
 */
package actionprocessor

import app.attachments.DownloadAttachmentStatus
import app.conversation.MessageStatus
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessUpdateDownloadStatusLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.ChangeStatus
): UserResult {
    val updatedMessage = userActionProcessor.run {
        // Like the cast in the final return, these casts require status to be Downloading and
        // throw otherwise.
        userRepository.updateDownloadStatus(
            (action.status as DownloadAttachmentStatus.Downloading).conversationId, MessageStatus.Downloading(0),
            (action.status as DownloadAttachmentStatus.Downloading).messageId,
            (action.status as DownloadAttachmentStatus.Downloading).attachmentId
        )
    }

    return UserResult.UpdateDownloadStatus((action.status as DownloadAttachmentStatus.Downloading).downloadId, updatedMessage.id)
}
