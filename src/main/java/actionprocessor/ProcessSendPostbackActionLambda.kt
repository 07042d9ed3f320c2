/*
 * Sends a postback for the action's actionId in its conversation, discards the repository's return
 * value and echoes the actionId in the success result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessSendPostbackActionLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.SetSettings
): UserResult {
    userActionProcessor.run {
        userRepository.sendPostbackAction(action.conversationId, action.actionId)
    }
    return UserResult.SendPostbackAction(Result.Success(action.actionId))
}
