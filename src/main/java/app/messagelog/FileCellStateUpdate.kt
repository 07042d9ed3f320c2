/*
 * Copies a file state with the file's name and size, the given dimensions, and a background chosen
 * from the item's author and direction.
 */
package app.messagelog

import app.conversation.MessagingLogItem
import app.filecell.FileState
import app.conversation.MessageContent

internal class FileCellStateUpdate(
    val file: MessageContent.FileContent,
    val width: Int,
    val height: Int,
    val item: MessagingLogItem.MessageItem
) : (FileState) -> FileState {

    override fun invoke(state: FileState): FileState {
        // Arguments are positional, so their order must match the parameter order of FileState's
        // copy.
        return state.copy(
            file.fileName,
            file.size,
            width,
            width,
            height,
            AccountResources.fileCellBackground(
                item.author,
                item.messageDirection
            )
        )
    }
}
