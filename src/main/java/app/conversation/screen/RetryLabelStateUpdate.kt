/*
 * Updates a retry label state by copying it with the theme's primary color for both error and link
 * text. It also sets the supplied message and the localized tap-to-retry label.
 */
package app.conversation.screen

import android.content.Context
import retryerror.RetryLabelState
import zendesk.messaging.R
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * A [retry label state][RetryLabelState] rendering state update
 */
class RetryLabelStateUpdate(
    val conversationView: ConversationScreenView,
    val context: Context,
    val text: String
) : (RetryLabelState) -> RetryLabelState {
    /**
     * copy leaves all other fields of the incoming state as they were.
     */
    override fun invoke(state: RetryLabelState) = state.copy(
        errorTextColor = conversationView.a.conversationState.messagingTheme.primaryColor,
        hyperLinksTextColor = conversationView.a.conversationState.messagingTheme.primaryColor,
        text = text,
        loadPreviousMessagesLabel = context.getString(R.string.zuia_conversation_message_label_tap_to_retry)
    )
}
