/*
 * Builds a new image cell rendering that keeps the incoming long-click handler, derives its state
 * through ImageCellStateUpdate, and installs an ImageCellClickHandler for failed-message retry and
 * url opening.
 */
package app.messagelog

import app.conversation.MessagingLogItem
import app.messaging2.UriHandler
import app.conversation.Message
import app.conversation.MessageContent
import kotlin.Unit
import ui.skeleton.ImageCellRendering

internal class ImageCellRenderingUpdate(
    val file: MessageContent.FileContent,
    val item: MessagingLogItem.MessageItem,
    val width: Int,
    val height: Int,
    val maxSize: Int,
    val onFailedMessageClicked: (Message) -> Unit,
    val onUriClicked: UriHandler
) : (ImageCellRendering) -> ImageCellRendering {

    override fun invoke(imageCellRendering: ImageCellRendering): ImageCellRendering {
        // A fresh Builder is used, so only the fields copied here carry over from the incoming
        // rendering.
        val builder = ImageCellRendering.Builder().apply {
            // This copied handler is replaced at the end of the block.
            onClick = imageCellRendering.onClick
            onCellLongClicked = imageCellRendering.onCellLongClicked
            state = imageCellRendering.state
            // Reads the state copied on the line above, so it must stay after that assignment.
            state = ImageCellStateUpdate(file, item, width, height, maxSize)(state)
            onClick = ImageCellClickHandler(item, onFailedMessageClicked, onUriClicked, file)
        }

        return builder.build()
    }
}
