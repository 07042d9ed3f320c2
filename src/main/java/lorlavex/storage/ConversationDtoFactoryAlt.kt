/*
 * Same wrapping, used by the active-conversation mapper's field mapping.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.ConversationEvent

internal val ConversationDtoFactoryAlt = { conversation: Conversation ->
    ConversationEvent.Updated(conversation)
}
