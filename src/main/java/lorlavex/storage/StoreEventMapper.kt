/*
 * Applies a message result. On failure it records a SettingsStoreProvider event. It then updates
 * the message and then the conversation, in that order.
 */
package lorlavex.storage

import app.conversation.Message
import lorlavex.Result

class StoreEventMapper(val event: UserResult.MessageResult) :
    (ChoiceFieldStateUpdater) -> Unit {
    override fun invoke(updater: ChoiceFieldStateUpdater) {
        // A failed result falls back to the event's own message, so the message update still runs.
        val message: Message = when (val result = event.result) {
            is Result.Failure -> {
                updater.addEvent(SettingsStoreProvider(event))
                event.message
            }
            is Result.Success -> result.value
        }
        updater.update(
            message,
            MessageEventMapper(event)
        )
        updater.update(event.conversation, ConversationStateMapper)
    }
}
