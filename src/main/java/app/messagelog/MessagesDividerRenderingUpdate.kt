/*
 * Builds a new divider rendering whose text style comes from DividerTextStateUpdate, so the result
 * holds the given style and the item's text whatever the previous rendering held.
 */
package app.messagelog

import kotlin.jvm.functions.Function1
import messagesdivider.MessagesDividerRendering
import androidx.compose.ui.text.TextStyle
import messagingui.MessagingLogItem

class MessagesDividerRenderingUpdate(
    private val item: MessagingLogItem.MessagesDividerItem,
    private val textStyle: TextStyle,
) : Function1<MessagesDividerRendering, MessagesDividerRendering> {
    override fun invoke(messagesDividerRendering: MessagesDividerRendering): MessagesDividerRendering {
        return MessagesDividerRendering(
            textStyle = DividerTextStateUpdate(item = item, textStyle = textStyle)(messagesDividerRendering.textStyle)
        )
    }
}
