/*
 * Builds ConversationsListScreenState values for the conversations list by mapping Conversation
 * objects into ConversationEntry items on the injected dispatcher and keeping
 * ConversationsListInMemoryCache in step with them. Fetched and paginated conversations are merged
 * with the current list, the load-more placeholder is dropped, and the result goes into the cache.
 * The cache contents then become the shown list, and the cache size becomes the next pagination
 * offset. Single-message updates upsert one entry into the cached values and set the
 * create-conversation state, while withLoadMoreStatus adds or updates the load-more row on its
 * own.
 */
package conversationslist

import androidx.annotation.VisibleForTesting
import messaging2.ConversationsListInMemoryCache
import app.conversation.Conversation2 as Conversation
import app.conversation.Message
import lorlavex.LorlaVex
import lorlavex.Result
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import conversation.ConversationEntry
import app.conversationlist.ConversationsListLoadState
import app.conversationlist.ConversationsListScreenState
import app.conversationlist.CreateConversationState
import theme.MessagingTheme
import zendesk.messaging.R

internal class ConversationsListRepository(
    private val lorlaVex: LorlaVex,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mapper: ConversationEntryMapper,
    private val conversationsListInMemoryCache: ConversationsListInMemoryCache
) {

    suspend fun conversationsListStateChange(
        currentState: ConversationsListScreenState,
        loadState: ConversationsListLoadState,
        storedConversations: List<Conversation>,
        showLastPage: Boolean
    ): ConversationsListScreenState {
        val listItems = mapConversationsToListItems(storedConversations, currentState)

        return if (listItems.isNotEmpty()) {
            // Only a non-empty mapping is stored; an empty one leaves the cache untouched while
            // the state shows an empty list.
            conversationsListInMemoryCache.store(listItems)
            currentState.withListState(loadState, listItems, showLastPage)
        } else {
            currentState.withEmptyList(loadState)
        }
    }

    suspend fun handlePaginationUpdate(
        processedList: List<Conversation>,
        currentState: ConversationsListScreenState,
        shouldLoadMore: Boolean
    ): ConversationsListScreenState {
        val mapping = mapConversationsToListItems(processedList, currentState)
        // Entries with LOAD_MORE_ID are filtered out of the merged list, so the placeholder row
        // never enters the cache.
        val withoutPlaceholders = (currentState.conversations + mapping).withoutPlaceholders()
        conversationsListInMemoryCache.store(withoutPlaceholders)

        // The list and offset come from the whole cache, not only the new page; a cache holding 20
        // entries gives an offset of 20.
        return currentState.copy(
            conversations = conversationsListInMemoryCache.cache.values.toImmutableList(),
            shouldLoadMore = shouldLoadMore,
            currentPaginationOffset = conversationsListInMemoryCache.cache.size
        )
    }

    @VisibleForTesting
    fun withLoadMoreStatus(
        conversations: ImmutableList<ConversationEntry>,
        loadMoreStatus: ConversationEntry.LoadMoreStatus,
        messagingTheme: MessagingTheme
    ): ImmutableList<ConversationEntry> {
        // Works on a copy so the caller's list is not changed.
        var mapped = conversations.toMutableList()
        val loadMore = ConversationEntry.LoadMore(
            id = ConversationEntry.LOAD_MORE_ID,
            primaryColor = messagingTheme.primaryColor,
            avatarBackgroundColor = messagingTheme.avatarBackgroundColor,
            status = loadMoreStatus,
            errorMessageLabel = mapper.context.getString(R.string.zuia_conversations_list_tap_to_retry_message_label)
        )

        // The map is used only to iterate. The first LoadMore with the placeholder id ends the
        // method, so a second placeholder is never appended. If that entry's status differs, every
        // LoadMore is copied with the new status, which means NONE updates an existing row instead
        // of removing it.
        conversations.map {
            if (loadMore.equalIds(it) && it is ConversationEntry.LoadMore) {
                if (loadMore.status != it.status) {
                    mapped = mapped.map { item ->
                        when (item) {
                            is ConversationEntry.LoadMore -> item.copy(status = loadMore.status)
                            else -> item
                        }
                    }.toMutableList()
                }

                return mapped.toImmutableList()
            }
        }

        // When no placeholder exists yet, NONE adds nothing.
        if (loadMoreStatus != ConversationEntry.LoadMoreStatus.NONE) {
            mapped.add(loadMore)
        }

        return mapped.toImmutableList()
    }

    suspend fun refreshConversationsList(
        currentState: ConversationsListScreenState,
        initialLoad: Boolean,
        paginationOffset: Int
    ): ConversationsListScreenState {
        // A thrown exception fails the state even when this is not the initial load, unlike a
        // non-success Result below.
        val conversationsPageResult = try {
            lorlaVex.fetchHistory(paginationOffset, false)
        } catch (cause: Exception) {
            return currentState.withStatus(ConversationsListLoadState.FAILED_CONVERSATIONS)
        }
        if (conversationsPageResult !is Result.Success) { // api call failed
            return if (initialLoad) {
                currentState.withStatus(ConversationsListLoadState.FAILED_CONVERSATIONS)
            } else { // do nothing
                // On a later refresh, a failed fetch returns the state unchanged.
                currentState
            }
        }

        val page = conversationsPageResult.value
        val conversations = page.conversations
        val mapping = try {
            // Mapping runs on defaultDispatcher; if any single conversation fails to map, the
            // whole refresh fails.
            withContext(defaultDispatcher) {
                conversations.map { mapper.toConversationEntry(it, currentState.messagingTheme) }
            }
        } catch (cause: Exception) {
            return currentState.withStatus(ConversationsListLoadState.FAILED_CONVERSATIONS)
        }

        return try {
            val withoutPlaceholders = (currentState.conversations + mapping).withoutPlaceholders()
            // The cache is cleared before storing, so entries that are in neither the current list
            // nor this page are dropped.
            replaceCachedConversations(withoutPlaceholders)
            val listItems = conversationsListInMemoryCache.cache.values.sortedByDescending { it.sortKey }

            // showLastPage takes page.hasPrevious, and the offset is the size of the refilled
            // cache.
            currentState.withListState(
                loadState = ConversationsListLoadState.SUCCESS,
                listItems = listItems,
                showLastPage = page.hasPrevious,
                currentPaginationOffset = conversationsListInMemoryCache.cache.size
            )
        } catch (cause: Exception) {
            currentState.withStatus(ConversationsListLoadState.FAILED_CONVERSATIONS)
        }
    }

    suspend fun updateConversationWithMessage(
        conversationId: String,
        message: Message,
        currentState: ConversationsListScreenState,
        isSuccess: Boolean = false,
        isLoading: Boolean = false,
    ): ConversationsListScreenState =
        withContext(defaultDispatcher) {
            val entry = mapper.toConversationEntry(conversationId, message, currentState.messagingTheme)
            // The upsert works on the cached values, not on currentState.conversations.
            currentState
                .withUpsertedConversations(entry, conversationsListInMemoryCache.cache.values)
                .updateCreateConversationState(isSuccess, isLoading)
        }

    private fun replaceCachedConversations(items: List<ConversationEntry>) {
        conversationsListInMemoryCache.cache.clear()
        conversationsListInMemoryCache.store(items)
    }

    @VisibleForTesting
    fun List<ConversationEntry>.withoutPlaceholders() =
        ArrayList(filter { it.id != ConversationEntry.LOAD_MORE_ID })

    /**
     * An entry with a matching id is replaced, and the other entries get the current theme
     * reapplied. If no id matches, the entry is appended, and the list is sorted by sortKey
     * descending. For example, cache [a, b] plus a new entry c gives [a, b, c] before sorting.
     */
    private fun ConversationsListScreenState.withUpsertedConversations(
        entry: ConversationEntry,
        cache: Collection<ConversationEntry>
    ): ConversationsListScreenState {
        var updated = false
        val upsertedList = cache.map {
            when (it.id) {
                entry.id -> {
                    updated = true
                    entry
                }
                else -> mapper.applyTheme(it, messagingTheme)
            }
        }.toMutableList()

        if (!updated) {
            upsertedList.add(entry)
        }

        if (upsertedList.size > 1) {
            upsertedList.sortByDescending { it.sortKey }
        }

        return this.withUpsertedConversations(upsertedList.toImmutableList())
    }

    private fun ConversationEntry.clearConversationItem() = (this as ConversationEntry.ConversationItem).copy(
        unreadMessageCount = 0
    )

    private fun ConversationsListScreenState.updateCreateConversationState(
        isSuccess: Boolean = false,
        isLoading: Boolean = false,
    ): ConversationsListScreenState {
        // isSuccess wins over isLoading. Because both flags default to false, a call that passes
        // neither sets FAILED.
        val newCreateConversationState = when {
            isSuccess -> CreateConversationState.SUCCESS
            isLoading -> CreateConversationState.LOADING
            else -> CreateConversationState.FAILED
        }
        return copy(createConversationState = newCreateConversationState)
    }

    /**
     * Exceptions are not caught here, so they propagate through conversationsListStateChange and
     * handlePaginationUpdate.
     */
    private suspend fun mapConversationsToListItems(
        conversations: List<Conversation>,
        currentState: ConversationsListScreenState
    ) =
        withContext(defaultDispatcher) {
            conversations.map { mapper.toConversationEntry(it, currentState.messagingTheme) }
        }
}
