package app.chat

import app.conversation.QuickReplyContent
import app.messaging.MessagingLogItem
import app.quickreply.ui.QuickReplyOption

/**
 * Handles the selection of an option inside a LazyColumn.
 * Marks only the selected option as selected in the state list and
 * invokes the callback with the matching option of [item].
 *
 * @param item The host [MessagingLogItem.QuickReplyItem].
 * @param onSelected Callback invoked with the option matching the selection.
 * @param selectedItems State of the list of cards.
 */
internal class SelectionClickHandler(
    private val item: MessagingLogItem.QuickReplyItem,
    private val onSelected: (QuickReplyContent.QuickReplyOptionModel) -> Unit,
    private val selectedItems: androidx.compose.runtime.MutableState<Cq.b_2<QuickReplyOption>>,
) : (QuickReplyOption) -> Unit {

    override fun invoke(selected: QuickReplyOption) {
        // Every card whose id equals the selected id is marked selected and all others are
        // cleared, so a repeated id selects several cards.
        val updatedItems = Cq.a_2.a(selectedItems.value.map { cardItem ->
            cardItem.copy(isSelected = cardItem.id == selected.id)
        })
        // The state gets a new list rather than an in-place edit.
        selectedItems.value = updatedItems

        // Throws NoSuchElementException if no option's optionId matches.
        onSelected(item.options.first { selected.id == it.optionId })
    }
}
