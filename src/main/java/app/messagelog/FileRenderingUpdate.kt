/*
 * Rebuilds a file rendering for data content, replacing the state through FileRenderingStateUpdate
 * and the click callback with a FileRenderingClickHandler built from the item, the string callback
 * and the file.
 */
package app.messagelog

import app.conversation.MessagingLogItem
import app.filecell.FileRendering
import app.conversation.MessageContent
import kotlin.Unit

internal class FileRenderingUpdate(
    val file: MessageContent.DataContent,
    val width: Int,
    val height: Int,
    val item: MessagingLogItem.MessageItem,
    val onCellClicked: (String) -> Unit
) : (FileRendering) -> FileRendering {

    override fun invoke(fileRendering: FileRendering): FileRendering {
        return fileRendering.builder().apply {
            state = FileRenderingStateUpdate(file, width, height, item)(state)
            // The qualified this selects the constructor's callback rather than the builder
            // property that apply would otherwise resolve.
            onCellClicked = FileRenderingClickHandler(item, this@FileRenderingUpdate.onCellClicked, file)
        }.build()
    }
}
