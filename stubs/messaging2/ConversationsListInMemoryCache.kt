// Stand-in for the in-memory cache of the Zendesk messaging SDK's conversations list (not served):
// the entries shown, by id, in the order they were stored.
package messaging2

import conversation.ConversationEntry

class ConversationsListInMemoryCache {
    val cache: MutableMap<String, ConversationEntry> = LinkedHashMap()

    /** Adds [items]; an entry whose id is already cached replaces the cached one. */
    fun store(items: List<ConversationEntry>) {
        items.forEach { cache[it.id] = it }
    }
}
