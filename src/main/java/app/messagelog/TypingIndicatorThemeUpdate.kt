/*
 * Copies a typing indicator state with circles in the theme's inbound message color and borders in
 * its on-background color, keeping every other field.
 */
package app.messagelog

import app.conversation.MessagingTheme
import app.typingindicator.TypingIndicatorState

internal class TypingIndicatorThemeUpdate(
    val messagingTheme: MessagingTheme
) : (TypingIndicatorState) -> TypingIndicatorState {
    override fun invoke(state: TypingIndicatorState): TypingIndicatorState {
        return state.copy(
            circleColor = messagingTheme.inboundMessageColor,
            borderColor = messagingTheme.onBackgroundColor
        )
    }
}
