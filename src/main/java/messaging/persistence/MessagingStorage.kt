/*
 * Reads and writes one MessagingUIPersistence per conversation id through PersistentStorage, and
 * runs every access on the given dispatcher.
 */
package messaging.persistence

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.PersistentStorage

class MessagingStorage(
    private val persistenceDispatcher: CoroutineDispatcher,
    private val storage:PersistentStorage
) {
    suspend fun getMessagingPersistence(conversationId: String): MessagingUIPersistence = withContext(persistenceDispatcher) {
        // When storage returns null, a default record with empty composer text and no forms is
        // returned; it is not saved here.
        storage.get(MessagingUIPersistence::class.java, conversationId) ?:
        MessagingUIPersistence(conversationId)
    }

    suspend fun setMessagingPersistence(persistence: MessagingUIPersistence) {
        withContext(persistenceDispatcher) {
            storage.set(persistence.conversationId, persistence, MessagingUIPersistence::class.java)
        }
    }
}
