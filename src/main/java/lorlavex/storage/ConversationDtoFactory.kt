/*
 * Wraps each conversation in an updated event for the message-list mapper.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.ConversationEvent

internal val ConversationDtoFactory = { conversation: Conversation ->
    ConversationEvent.Updated(conversation)
}
