// Stand-in for the conversations-list local storage of the Zendesk messaging SDK (not served), which
// its DI builds from the SDK's local-storage serializer: keeps each stored state by its id for the
// life of the process; an id never stored reads as an empty state under that id.
package messaging2

interface ConversationsListLocalStorage : ConversationsListStorage {
    class Impl(@Suppress("UNUSED_PARAMETER") serializer: MessagingSerializer) : ConversationsListLocalStorage {
        private val stored = HashMap<String, ConversationsListPersistence>()

        override suspend fun getConversationsListPersistence(str: String): Any =
            synchronized(stored) { stored[str] ?: ConversationsListPersistence(str) }

        override suspend fun setConversationsListPersistence(persistence: ConversationsListPersistence): Any {
            synchronized(stored) { stored[persistence.id] = persistence }
            return Unit
        }
    }
}
