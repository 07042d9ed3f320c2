package app.messagelog

import app.conversation.MessagingLogItem
import app.messaging2.UriHandler
import app.link.UriSource
import app.conversation.Message
import app.conversation.MessageContent
import app.conversation.MessageStatus
import kotlin.Unit

internal class ImageCellClickHandler(
    val item: MessagingLogItem.MessageItem,
    val onFailedMessageClicked: (Message) -> Unit,
    val onUriClicked: UriHandler,
    val file: MessageContent.FileContent
) : (String) -> Unit {
    /**
     * Failed messages go to the retry callback, and sent or delivered ones open the file url as an image
     * source. Pending and other statuses ignore the click.
     */
    override fun invoke(it: String) {
        when (item.status) {
            is MessageStatus.Failed -> onFailedMessageClicked(item.message)
            is MessageStatus.Sent, is MessageStatus.Delivered -> onUriClicked.onUriClicked(file.url, UriSource.IMAGE)
            else -> {}
        }
    }
}
