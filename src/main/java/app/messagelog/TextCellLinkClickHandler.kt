package app.messagelog

import app.conversation.Message
import app.conversation.MessageStatus
import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem

/**
 * Routes a tapped link by message status.
 */
class TextCellLinkClickHandler(
    private val item: MessagingLogItem.TextItem,
    private val onLinkClick: OnLinkCallback,
    private val onMessageClick: (Message) -> Unit
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        when (item.status) {
            // Every status except Failed opens the link, Undelivered included.
            !is MessageStatus.Failed -> {
                onLinkClick(link)  // Touch on link when message not failed
            }

            else -> {
                // On a failed message the link is not opened; the tap goes to onMessageClick.
                onMessageClick.invoke(item.message)  // Touch on link when message failed
            }
        }
    }
}
