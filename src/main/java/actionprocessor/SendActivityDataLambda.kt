/*
 * Forwards the action's activity data for its conversation to the repository and returns Idle,
 * ignoring any value the call produces.
 */
package actionprocessor

import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun SendActivityDataLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.ProcessEvent
): UserResult {
    userActionProcessor.run {
        userRepository.sendActivityData(action.activityData, action.conversationId)
    }
    return UserResult.Idle
}
