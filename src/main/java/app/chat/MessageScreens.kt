/*
 * Renders a chat message log as a scrolling list and picks a composable for each item by its type:
 * quick-reply items become a right-aligned group of options, and text items become bubbles aligned
 * by message direction. Colors and the reply callback are passed from ChatMessageLogs down to each
 * child. Choosing a quick-reply option reports only that option's id back to the caller. Each
 * quick-reply group keeps its own option state, which is rebuilt when its item changes.
 */
package app.chat

import G.n_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import app.conversation.screen.ComposeReplyHandler
import app.quickreply.ui.QuickReplyOption
import app.quickreply.ui.QuickReplyOptionsContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import message.MessageDirection
import messagelog.MessagingLogItem
import messagetext.MessageText
import model.MessageContent
import zendesk.messaging.R

@Composable
fun ChatMessageLogs(
    messageLogs: ImmutableList<MessagingLogItem>,
    backgroundColor: Long,
    selectedColor: Long,
    textColor: Long,
    selectedTextColor: Long,
    borderColor: Long,
    onReplyActionSelected: ComposeReplyHandler,
    modifier: Modifier,
) {
    // The modifier applies only to the list as a whole; each child composable uses its own default
    // modifier.
    LazyColumn(modifier = modifier) {
        // Items are matched by type. Any log item that is neither a quick reply nor text takes the
        // else branch and draws nothing. Text bubbles receive selectedTextColor as their selected
        // color.
        items(messageLogs) { item ->
            when (item) {
                is MessagingLogItem.QuickReplyItem -> QuickReplyGroup(
                    quickReplyItem = item,
                    backgroundColor = backgroundColor,
                    selectedColor = selectedColor,
                    onSelected = onReplyActionSelected,
                )
                is MessagingLogItem.TextItem -> TextMessageBubble(
                    textItem = item,
                    backgroundColor = backgroundColor,
                    selectedColor = selectedTextColor,
                    textColor = textColor,
                )
                else -> Unit
            }
        }
    }
}

/**
 * Shows one quick-reply item's options, right-aligned within horizontal padding, and forwards a
 * chosen option as its id.
 */
@Composable
fun QuickReplyGroup(
    quickReplyItem: MessagingLogItem.QuickReplyItem,
    backgroundColor: Long,
    selectedColor: Long,
    modifier: Modifier = Modifier,
    onSelected: (String) -> Unit){
    // remember is keyed on quickReplyItem, so the options are rebuilt whenever the item
    // changes. Every option starts single-select and unselected.
    val items = remember(quickReplyItem) {
        mutableStateOf(
            quickReplyItem.options.map {
                // Each option's label becomes its title and its optionId becomes its id, so the
                // ids passed to onSelected are the log item's own optionIds.
                QuickReplyOption(
                    title = it.label,
                    id = it.optionId,
                    isMultiSelect = false,
                    isSelected = false
                )
            }.toImmutableList()
        )
    }
    // One entry per option, keyed by the option id
    val toggleOptionState = remember(quickReplyItem) {
        items.value.associate { it.id to n_2() }.toImmutableMap()
    }
    Box(
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.zma_quick_replies_horizontal_padding),
                end = dimensionResource(R.dimen.zma_quick_replies_horizontal_padding),
            )
            .fillMaxWidth()
            .testTag("QuickReplyGroupTag"),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Arguments are positional, so their order must match QuickReplyOptionsContent's parameter
        // list. The callback reduces the chosen option to its id.
        QuickReplyOptionsContent(
            backgroundColor,
            items.value,
            toggleOptionState,
            null,
            selectedColor,
            { item -> onSelected(item.id) },
        )
    }

}


/**
 * Aligns a text message to the start when it is INBOUND and to the end for any other direction,
 * with padding on all four sides.
 */
@Composable
fun TextMessageBubble(
    textItem: MessagingLogItem.TextItem,
    backgroundColor: Long,
    selectedColor: Long,
    textColor: Long,
    modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen.zma_message_horizontal_padding),
                top = dimensionResource(R.dimen.zma_message_vertical_padding),
                end = dimensionResource(R.dimen.zma_message_horizontal_padding),
                bottom = dimensionResource(R.dimen.zma_message_vertical_padding),
            )
            .fillMaxWidth(),
        horizontalAlignment = if (textItem.direction == MessageDirection.INBOUND) Alignment.Start else Alignment.End,
    ) {
        // The message content must be MessageContent.Text. Any other content makes this cast throw
        // ClassCastException.
        val textComponent = textItem.message.content as MessageContent.Text
        val direction = textItem.direction
        // The fourth and sixth arguments depend on direction. INBOUND passes backgroundColor and
        // textColor, while any other direction passes selectedColor and backgroundColor.
        // selectedColor is passed unchanged between them.
        MessageText(
            textComponent.text,
            direction,
            textItem.status,
            if (direction == MessageDirection.INBOUND) backgroundColor else selectedColor,
            selectedColor,
            if (direction == MessageDirection.INBOUND) textColor else backgroundColor,
        )
    }
}
