/*
 * Wraps a Conversation in LorlaVexEvent.ConversationUpdated; ConversationEventMapper passes it to
 * updater.update as its mapper.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.LorlaVexEvent

object ConversationWrapMapper : (Conversation) -> LorlaVexEvent {


    override fun invoke(conversation: Conversation): LorlaVexEvent =
        (LorlaVexEvent.ConversationUpdated(conversation))
}
