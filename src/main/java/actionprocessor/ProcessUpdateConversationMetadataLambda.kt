/*
 * Applies the action's metadata as a diff to the given conversation through the repository and
 * returns Idle, discarding any repository return value.
 */
package actionprocessor

import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessUpdateConversationMetadataLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.UpdateConversation
): UserResult {
    userActionProcessor.run {
        userRepository.updateConversationMetadata(conversationId = action.conversationId, metadataDiff = action.metadata)
    }
    return UserResult.Idle
}
