/*
 * Logs in the user given by the action's userId and returns the resulting conversation as a
 * successful LoginUser result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessLoginUserLambda(userActionProcessor: UserActionProcessor, action: UserAction.UpdateProfile): UserResult {
    val result = userActionProcessor.run {
        val conversation = userRepository.loginUser(externalId = action.userId)
        // The client is disconnected only after login returns, and the block still yields the
        // conversation, not the disconnect call's value.
        conversationClient.disconnect()
        conversation
    }
    return UserResult.LoginUser(Result.Success(result))
}
