/*
 * Asks the repository to refresh the conversation identified by the action and returns the
 * refreshed value wrapped in a successful RefreshConversation result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessRefreshConversationLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.RefreshConversation
): UserResult {
    val result = userActionProcessor.run {
        userRepository.refreshConversation(conversationId = action.conversationId)
    }
    return UserResult.RefreshConversation(Result.Success(result))
}
