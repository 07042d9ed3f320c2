/*
 * Wraps a Conversation in a LorlaVexEvent.ConversationUpdated event; StoreEventMapper passes it to
 * updater.update.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.LorlaVexEvent

object ConversationStateMapper : (Conversation) -> LorlaVexEvent {
    override fun invoke(conversation: Conversation): LorlaVexEvent =
        LorlaVexEvent.ConversationUpdated(conversation)
}
