/*
 * Adds a UserStoreProvider event only when the conversation result failed; a success leaves the
 * updater untouched.
 */
package lorlavex.storage

import lorlavex.Result

 class PendingEventMapper(private val event: UserResult.ConversationResult) :
    (ChoiceFieldStateUpdater) -> Unit {
    override fun invoke(updater: ChoiceFieldStateUpdater) {
        if (event.result is Result.Failure) updater.addEvent(UserStoreProvider(event))
    }
}
