/*
 * Records a CacheStoreProvider event for a conversation update, then updates the conversation
 * through ConversationWrapMapper.
 */
package lorlavex.storage

class ConversationEventMapper(private val event: UserResult.ConversationUpdate) :
    (ChoiceFieldStateUpdater) -> Unit {
    override fun invoke(updater: ChoiceFieldStateUpdater) {
        updater.addEvent(CacheStoreProvider(event))
        updater.update(event.conversation, ConversationWrapMapper)
    }
}
