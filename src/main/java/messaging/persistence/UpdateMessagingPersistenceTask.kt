/*
 * Applies a read, transform and write update to one conversation's stored state.
 */
package messaging.persistence

class UpdateMessagingPersistenceTask(
    private val storage: MessagingStorage,
    private val conversationId: String,
    private val transform: (persistence:MessagingUIPersistence) -> MessagingUIPersistence
) {
    suspend fun execute() {
        val persistence = storage.getMessagingPersistence(conversationId)
        val transformed = transform(persistence)

        // The result is saved under its own conversationId, which differs from the one read if
        // transform changes it.
        storage.setMessagingPersistence(transformed)
    }
}
