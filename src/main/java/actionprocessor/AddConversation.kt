/*
 * Looks up the conversation by id in the repository and wraps it in a successful ConversationAdded
 * result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserResult

suspend fun UserActionProcessor.processConversationAdded(
    conversationId: String
) : UserResult {
    val conversation = repository.getConversation(conversationId)
    return UserResult.ConversationAdded(Result.Success(conversation))
}
