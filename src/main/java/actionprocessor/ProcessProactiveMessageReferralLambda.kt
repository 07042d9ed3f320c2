/*
 * Passes the action's proactive message id and referral to the repository and wraps whatever it
 * returns in a successful ProactiveMessageReferral result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessProactiveMessageReferralLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.AddUser
): UserResult {
    val result = userActionProcessor.run {
        userRepository.proactiveMessageReferral(action.proactiveMessageId, action.referral)
    }
    return UserResult.ProactiveMessageReferral(Result.Success(result))
}
