/*
 * Handles a tap on a text cell by message status: failed messages go to onFailedMessageClick,
 * undelivered ones to onRetryClick, and any other status does nothing. Both callbacks receive the
 * item's message.
 */
package app.messagelog

import app.conversation.Message
import app.conversation.MessageStatus
import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem

class TextCellClickHandler(
    private val item: MessagingLogItem.TextItem,
    private val onFailedMessageClick: (Message) -> Unit,
    private val onRetryClick: OnRetryCallback
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        when (item.status) {
            is MessageStatus.Failed -> {
                onFailedMessageClick.invoke(item.message) // touch on the cell when message failed
            }

            is MessageStatus.Undelivered -> {
                onRetryClick(item.message) // touch on the cell when message undelivered
            }

            else -> Unit
        }
    }
}
