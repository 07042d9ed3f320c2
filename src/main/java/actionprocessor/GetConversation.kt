/*
 * Wraps the repository's conversation for the requested id in a successful ConversationFetched
 * result whose boolean argument is false.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

suspend fun UserActionProcessor.processGetConversation(
    action : UserAction.GetConversation) : UserResult {
    return UserResult.ConversationFetched(
        Result.Success(
            repository.getConversation(
                action.conversationId)), false)
}
