/*
 * Builds a new typing indicator rendering whose state is the incoming state recolored by
 * TypingIndicatorThemeUpdate, while every other builder field starts from Builder defaults.
 */
package app.messagelog

import app.conversation.MessagingTheme
import app.typingindicator.TypingIndicatorCellRendering

internal class TypingIndicatorRenderingUpdate(
    val messagingTheme: MessagingTheme
) : (TypingIndicatorCellRendering) -> TypingIndicatorCellRendering {

    override fun invoke(typingIndicatorCellRendering: TypingIndicatorCellRendering): TypingIndicatorCellRendering {
        val builder = TypingIndicatorCellRendering.Builder().apply {
            state = typingIndicatorCellRendering.state
            state = TypingIndicatorThemeUpdate(messagingTheme)(state)
        }

        return builder.build()
    }
}
