/*
 * Wraps a Conversation in LorlaVexEvent.ConversationUpdated, building the same event as
 * ConversationWrapMapper.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.LorlaVexEvent

object ConversationWrapMapper2 : (Conversation) -> LorlaVexEvent {


    override fun invoke(conversation: Conversation): LorlaVexEvent =
        (LorlaVexEvent.ConversationUpdated(conversation))
}
