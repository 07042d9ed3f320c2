/*
 * Derives the whole text-cell state for one message row from the log item and the colors and
 * dimensions passed in, ignoring the incoming state. Icon and text colors follow direction and
 * delivery status, while avatar, actions and context-menu options are looked up through
 * AccountResources and TextCellStyle with the view's context.
 */
package app.messagelog

import app.conversation.MessageContent
import app.conversation.MessageFlag
import app.conversation.MessageStatus
import app.messaging.theme.TextColorUtils
import chatmodel.MessageDirection
import kotlin.jvm.functions.Function1
import messagingui.MessagingLogItem
import app.textcell.render.TextCellState
import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellStateUpdate(
    private val item: MessagingLogItem.TextItem,
    private val inboundIconColor: Int,
    private val failedIconColor: Int,
    private val defaultIconColor: Int,
    private val inboundTextColor: Int,
    private val outboundTextColor: Int,
    private val failedTextColor: Int,
    private val textCellView: TextCellView,
    private val textCellStyle: TextCellStyle,
    private val paddingStart: Int,
    private val paddingTop: Int,
    private val paddingEnd: Int,
    private val paddingBottom: Int,
    private val cornerRadius: Int,
    private val bubbleMaxWidth: Int,
    private val linkColor: Int,
) : Function1<TextCellState, TextCellState> {

    override fun invoke(state: TextCellState): TextCellState {
        val messageContent: MessageContent = item.message.content
        // Any non-text content gives an empty message text instead of failing.
        val text: String = (messageContent as? MessageContent.TextContent)?.text ?: ""

        // The cell is marked AI-generated when the message's metadata flags include AI.
        val isAiGenerated = item.message.metadata.flags.contains(MessageFlag.AI)

        // Direction is checked first, so an inbound message gets the inbound icon color even when
        // its status is Failed; outbound failed messages get the failed color, and all others the
        // default.
        val iconColor: Int = when {
            item.direction == MessageDirection.INBOUND -> inboundIconColor
            item.status is MessageStatus.Failed -> failedIconColor
            else -> defaultIconColor
        }

        // Inbound again wins over status; for outbound messages, Sending passes the outbound color
        // through TextColorUtils.adjustAlpha with 0.66, Failed uses the failed color, Undelivered
        // and Sent use the plain outbound color, and a status matching no branch throws.
        val textColor: Int = when {
            item.direction == MessageDirection.INBOUND -> inboundTextColor
            item.status is MessageStatus.Sending -> TextColorUtils.adjustAlpha(outboundTextColor, 0.66f)
            item.status is MessageStatus.Undelivered -> outboundTextColor
            item.status is MessageStatus.Sent -> outboundTextColor
            item.status is MessageStatus.Failed -> failedTextColor
            // Pending uses the outbound text color.
            item.status is MessageStatus.Pending -> outboundTextColor
            else -> throw NoWhenBranchMatchedException()
        }

        return TextCellState(
            messageText = text,
            avatarUrl = AccountResources.avatarColor(item.authorId, item.direction),
            actions = AccountResources.actionsFor(messageContent, textCellView.context),
            contextMenuOptions = textCellStyle.contextMenuOptions(context = textCellView.context),
            isAiGenerated = isAiGenerated,
            paddingStart = paddingStart,
            paddingTop = paddingTop,
            paddingEnd = paddingEnd,
            paddingBottom = paddingBottom,
            cornerRadius = cornerRadius,
            bubbleMaxWidth = bubbleMaxWidth,
            linkColor = linkColor,
            iconColor = iconColor,
            textColor = textColor,
        )
    }
}
