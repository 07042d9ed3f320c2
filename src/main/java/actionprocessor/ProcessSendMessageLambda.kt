/*
 * Sends the action's message to its conversation, then looks that conversation up again, returning
 * the message (both wrapped and bare), the conversation id and the lookup in a SendMessage result.
 */
package actionprocessor

import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult

internal suspend fun ProcessSendMessageLambda(
    userActionProcessor: UserActionProcessor,
    action: UserAction.SubmitForm
): UserResult {
    val message = userActionProcessor.run {
        userRepository.sendMessage(action.conversationId, action.message)
    }

    return UserResult.SendMessage(
        Result.Success(message),
        action.conversationId,
        message,
        userActionProcessor.userRepository.getConversation(action.conversationId)
    )
}
