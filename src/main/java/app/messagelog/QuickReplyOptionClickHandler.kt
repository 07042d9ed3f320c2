/*
 * Maps a clicked view option back to the item's option model by id and passes it to the callback.
 */
package app.messagelog

import app.conversation.QuickReplyContent.QuickReplyOptionModel
import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem
import quickreply.QuickReplyOption

class QuickReplyOptionClickHandler(
    private val onOptionClicked: (QuickReplyOptionModel) -> Unit,
    private val item: MessagingLogItem.QuickReplyItem,
) : Function1<QuickReplyOption, Unit> {
    override fun invoke(clickedOption: QuickReplyOption) {
        // first throws NoSuchElementException when no id matches; with duplicate ids the earliest
        // wins.
        item.options.first { it.id == clickedOption.id }.let {
            onOptionClicked(it)
        }
    }
}
