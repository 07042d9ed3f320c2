/*
 * Builds the divider's text style by copying the given style with the divider item's text.
 */
package app.messagelog

import kotlin.jvm.functions.Function1
import androidx.compose.ui.text.TextStyle
import messagingui.MessagingLogItem

class DividerTextStateUpdate(
    private val item: MessagingLogItem.MessagesDividerItem,
    private val textStyle: TextStyle,
) : Function1<TextStyle, TextStyle> {
    /**
     * The incoming state is ignored, so the result depends only on the constructor arguments.
     */
    override fun invoke(state: TextStyle): TextStyle {
        return textStyle.copy(
            text = item.text
        )
    }
}
