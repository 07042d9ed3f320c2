/*
 * A function object that turns a tapped quick-reply option into a QuickReplyClicked action on the
 * activity's view model. The action carries the option's text, metadata and payload, plus the
 * conversation id read from the Compose state at the moment of the tap.
 */
package app.conversation.screen

import app.conversation.QuickReplyContent
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenAction
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity
import androidx.compose.runtime.State

class ComposeReplyHandler(
    private val activity: ConversationComposeActivity,
    private val state: State<ConversationState>
) : (QuickReplyContent.QuickReplyOptionModel) -> Unit {

    override fun invoke(reply: QuickReplyContent.QuickReplyOptionModel) {
        // If the state holds no conversation, or its id is null, the tap is dropped and nothing is
        // dispatched. The id is read on every call, so it follows the latest state.
        state.value.conversation?.id?.let { conversationId ->
            activity.viewModel.dispatch(
                action = ConversationScreenAction.QuickReplyClicked(
                    text = reply.text,
                    metadata = reply.metadata,
                    payload = reply.payload,
                    conversationId = conversationId
                )
            )
        }
    }
}
