/*
 * Function object whose behaviour depends on kind. Kind 0 wraps a string value in a TextCallback
 * bound to an h_2 owner. Any other kind turns a BannerState into a visible see-latest banner
 * styled from the owning MessageLogView's colors.
 */
package app.conversation.screen

import app.ui.components.BannerState
import banner.BannerType
import callbacks.TextCallback
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationscreen.h_2
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

internal class ConversationUnreadLambda(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * owner and value are cast without checks, so pairing a kind with the wrong argument types
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            TextCallback(2, value as String, owner as h_2)
        }
        else -> {
            val unreadMessagesState = value as BannerState
            val messageLogView = owner as MessageLogView
            val label = messageLogView.context.getString(R.string.zuia_see_latest_label)
            val colors = messageLogView.w.o.h
            // The label and the progress indicator share the action color, while the text uses
            // onActionColor.
            val actionColor = colors.actionColor
            unreadMessagesState.copy(
                type = BannerType.SEE_LATEST,
                label = label,
                isVisible = true,
                labelColor = actionColor,
                progressColor = actionColor,
                textColor = colors.onActionColor,
            )
        }
    }
}
