// Stand-in for the entries of the Zendesk messaging SDK's conversations list (not served): a
// conversation row, or the load-more row at the end of the list.
package conversation

sealed class ConversationEntry {
    abstract val id: String

    /** Newer entries have higher keys; the list shows the highest first. */
    abstract val sortKey: Long

    fun equalIds(other: ConversationEntry): Boolean = id == other.id

    enum class LoadMoreStatus { NONE, LOADING, FAILED }

    data class ConversationItem(
        override val id: String,
        val displayName: String,
        val lastMessage: String,
        val timestamp: String,
        val unreadMessageCount: Int,
        override val sortKey: Long,
        val accentColor: Int,
    ) : ConversationEntry()

    data class LoadMore(
        override val id: String,
        val primaryColor: Int,
        val avatarBackgroundColor: Int,
        val status: LoadMoreStatus,
        val errorMessageLabel: String,
    ) : ConversationEntry() {
        override val sortKey: Long get() = Long.MIN_VALUE
    }

    companion object {
        const val LOAD_MORE_ID = "load_more"
    }
}
