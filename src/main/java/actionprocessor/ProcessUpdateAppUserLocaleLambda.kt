/*
 * Updates the app user's locale from the action and returns Idle without passing anything from the
 * repository back.
 */
package actionprocessor

import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessUpdateAppUserLocaleLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.UploadAvatar
): UserResult {
    userActionProcessor.run {
        userRepository.updateAppUserLocale(action.locale)
    }
    return UserResult.Idle
}
