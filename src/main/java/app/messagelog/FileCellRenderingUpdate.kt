/*
 * Rebuilds a file rendering from its own builder, replacing the state through FileCellStateUpdate
 * and wrapping the click callback together with the message item in a ForwardStateAction.
 */
package app.messagelog

import app.conversation.MessagingLogItem
import app.filecell.FileRendering
import app.conversation.Message
import app.conversation.MessageContent
import kotlin.Unit

internal class FileCellRenderingUpdate(
    val file: MessageContent.FileContent,
    val width: Int,
    val height: Int,
    val item: MessagingLogItem.MessageItem,
    val onCellClicked: (Message) -> Unit
) : (FileRendering) -> FileRendering {

    override fun invoke(fileRendering: FileRendering): FileRendering {
        val builder = fileRendering.builder().apply {
            state = FileCellStateUpdate(file, width, height, item)(state)
            // The qualified this is needed because inside apply a bare onCellClicked resolves to
            // the builder's property.
            onCellClicked = ForwardStateAction(this@FileCellRenderingUpdate.onCellClicked, item)
        }

        return builder.build()
    }
}
