package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import app.conversation.QuickReplyContent
import app.messaging.MessagingLogItem
import app.shared.CampaignAction

/**
 * Content of a LazyColumn with one item for each entry of [items].
 *
 * @param items The messaging log items to show.
 * @param onItemSelected Callback passed on to each item and invoked with the chosen option.
 */
internal class SelectionListContent(
    private val items: Cq.b_2<MessagingLogItem>,
    private val backgroundColor: Long,
    private val selectedColor: Long,
    private val textColor: Long,
    private val selectedTextColor: Long,
    private val borderColor: Long,
    private val onItemSelected: (QuickReplyContent.QuickReplyOptionModel) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Emits one item per entry of items. The key argument is null, so items are identified by
        // position. Inserting or removing entries therefore shifts remembered per-item state onto
        // whichever entry now holds that index.
        lazyListScope.items(
            items.size,
            null,
            CampaignAction(1, SelectionContentType, items),
            i0.a_2(
                -632812321,
                true,
                CampaignTypeMapper(
                    items,
                    backgroundColor,
                    selectedColor,
                    textColor,
                    selectedTextColor,
                    borderColor,
                    onItemSelected
                )
            ),
        )
    }
}
