/*
 * Same wrapping, used by the selection-change mapper's field mapping.
 */
package lorlavex.storage

import app.conversation.Conversation
import lorlavex.ConversationEvent

internal val ConversationDtoFactoryCopy = { conversation: Conversation ->
    ConversationEvent.Updated(conversation)
}
