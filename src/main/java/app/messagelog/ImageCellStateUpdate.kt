/*
 * Copies an image cell state from a file message: the file url as both loading and placeholder
 * uri, its description, the given size limits, status flags, and an avatar url chosen from author
 * and direction.
 */
package app.messagelog

import android.net.Uri
import app.conversation.MessagingLogItem
import app.conversation.MessageContent
import app.conversation.MessageStatus
import ui.skeleton.ImageCellState

internal class ImageCellStateUpdate(
    val imageFile: MessageContent.FileContent,
    val item: MessagingLogItem.MessageItem,
    val width: Int,
    val height: Int,
    val maxSize: Int
) : (ImageCellState) -> ImageCellState {
    override fun invoke(state: ImageCellState): ImageCellState {
        val uriLowRes = Uri.parse(imageFile.url)
        val uriHighRes = Uri.parse(imageFile.url)
        // A Failed status sets the failed flag and Pending shows the progress bar; Sent or
        // Delivered leaves both false.
        val isFailedMessage = item.status is MessageStatus.Failed
        val showProgressBar = item.status is MessageStatus.Pending

        return state.copy(
            loadingImageUri = uriLowRes,
            placeholderImageUri = uriHighRes,
            description = imageFile.description,
            isFailedMessage = isFailedMessage,
            showProgressBar = showProgressBar,
            width = width,
            height = height,
            maxWidth = maxSize,

            avatarUrl = AccountResources.bindImageCell(
                item.author,
                item.messageDirection
            )
        )
    }
}
