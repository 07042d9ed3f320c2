/*
 * Refreshes the user and returns it together with a lookup of its default conversation.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserResult

internal suspend fun ProcessRefreshUserLambda(
    userActionProcessor: UserActionProcessor
): UserResult {
    val result = userActionProcessor.run {
        userRepository.refreshUser()
    }
    // When no conversation is flagged isDefault, getConversation is called with null.
    return UserResult.RefreshUser(
        Result.Success(result),
        userActionProcessor.userRepository.getConversation(result.conversations.firstOrNull { it.isDefault }?.id)
    )
}
