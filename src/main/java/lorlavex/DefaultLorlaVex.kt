/*
 * Implements LorlaVex as a thin facade over one LorlaVexStore: nearly every call becomes a
 * UserAction passed to store.dispatch, and the store's Result is returned unchanged or dropped.
 * The store owns all shared state: the connection state flow, the current state and the listener
 * list. search and getUser skip dispatch and read store.current directly. createUser is the only
 * call serialized through the local mutex.
 */
package lorlavex

import app.conversation.CampaignAction
import app.conversation.Conversation
import app.conversation.ConversationDetails
import app.conversation.LorlaVexConfig
import app.conversation.ConversationsPage
import app.conversation.FavoriteItem
import app.conversation.Message
import app.conversation.MetadataValue
import app.conversation.VisitType
import conversation.metadata.ConversationStoreCleaner
import conversation.metadata.MetadataClearer
import lorlavex.storage.LorlaVexStore
import lorlavex.storage.LoadedState
import lorlavex.storage.ReadyState
import lorlavex.storage.UserAction
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultLorlaVex(
    lorlaVexStore: LorlaVexStore,
    conversationMetadataService: ConversationStoreCleaner
) : LorlaVex {

    /**
     * Every call below goes through this one store, so this class keeps no state of its own beyond
     * the mutex.
     */
    private val store: LorlaVexStore = lorlaVexStore

    /**
     * A getter, so each read asks the store again rather than caching the value.
     */
    override val config: LorlaVexConfig
        get() = store.config

    /**
     * The cleaner received in the constructor is exposed only through its MetadataClearer type.
     */
    override val metadataService: MetadataClearer = conversationMetadataService

    // Serializes user creation.
    private val mutex = Mutex()

    /**
     * This is the store's own flow, not a copy or mapping, so collectors see exactly the store's
     * transitions.
     */
    override val state: StateFlow<ConnectionState> = store.state

    override suspend fun reset() {
        store.dispatch(UserAction.Disconnect)
    }

    override suspend fun setUserName(name: String) {
        // The name becomes the payload of a SetLocale action, and the store decides what that
        // does.
        store.dispatch(UserAction.SetLocale(name))
    }

    override suspend fun createConversation(
        id: Int?,
        content: String
    ): Result<Conversation> {
        // The parameters are passed in swapped order: content first, then the nullable id.
        return store.dispatch(
            UserAction.CreateConversation(content, id)
        )
    }

    override suspend fun fetchMessage(page: Int): Result<Message> {
        // The page number is the payload of a RemoveUser action, and its Result is returned as the
        // store produced it.
        return store.dispatch(UserAction.RemoveUser(page))
    }

    override suspend fun createUser(userId: Int?): Result<FavoriteItem> {
        // Concurrent createUser calls queue here, so each LoadUser dispatch finishes before the
        // next starts. Other dispatches are not locked and can interleave with it.
        return mutex.withLock {
            store.dispatch(UserAction.LoadUser(userId))
        }
    }

    override fun dispatchEvent(event: LorlaVexEvent.FeedbackEvent) {
        // The single event is wrapped in a one-element list because the store takes events in
        // batches.
        store.dispatchEvents(listOf(event))
    }

    override fun removeListener(listener: LorlaVexListener) {
        // Matching uses identity (===), so only this exact instance is removed, even if another
        // listener is equal to it.
        store.listeners.removeAll { it === listener }
    }

    override suspend fun fetchConversations(): Result<out VisitType> {
        return store.dispatch(UserAction.ListConversationsAll)
    }

    override suspend fun logout() {
        store.dispatch(UserAction.Logout)
    }

    override suspend fun setMessageMetadata(key: String, value: MetadataValue): Result<Any> {
        val userAction = UserAction.AddTag(key, value)
        return store.dispatch(userAction)
    }

    override suspend fun search(): Result<Any> {
        // No else branch is written, so the compiler needs ReadyState and LoadedState to cover
        // every state type. Both branches load from their userStore without any dispatch.
        return when (val currentState = store.current) {
            is ReadyState -> currentState.userStore.load()
            is LoadedState -> currentState.userStore.load()
        }
    }

    override suspend fun fetchConversationById(id: String): Result<ConversationDetails> {
        val userAction = UserAction.GetConversation(id)
        return store.dispatch(userAction)
    }

    override suspend fun removeConversation(conversationId: Int) {
        val userAction = UserAction.AddConversationAction(conversationId)
        // The dispatch result is discarded, so the caller cannot see a failure.
        store.dispatch(userAction)
    }

    override fun addListener(listener: LorlaVexListener) {
        // Pairs with removeListener, which matches listeners by identity.
        store.listeners.add(listener)
    }

    override suspend fun setUser(visitType: VisitType) {
        store.dispatch(
            UserAction.SetVisitType(visitType)
        )
    }

    override suspend fun updateUserProfile(firstName: String, lastName: String): Result<Unit> {
        return store.dispatch(UserAction.SetSettings(firstName, lastName))
    }

    override suspend fun fetchHistory(page: Int, refresh: Boolean): Result<ConversationsPage> {
        val userAction = UserAction.ListConversations(page, refresh)
        return store.dispatch(userAction)
    }

    override suspend fun setCustomProperty(
        key: String,
        value: Double
    ): Result<Any> {
        // The key and the Double value become the payload of a SendTyping action.
        return store.dispatch(
            UserAction.SendTyping(key, value)
        )
    }

    override suspend fun dispatch(action: CampaignAction, value: String) {
        val userAction = UserAction.ChangeStatus(action, value)
        // The result is discarded, so the caller gets no success or failure signal.
        store.dispatch(userAction)
    }

    override suspend fun setMetadata(key: String, value: MetadataValue) {
        val userAction = UserAction.UpdateMetadata(key, value)
        store.dispatch(userAction)
    }

    override suspend fun getUser(): FavoriteItem? {
        // A user exists only in LoadedState with a non-null connection, client and api.
        // ReadyState, or any null link in that chain, yields null.
        return when (val state = store.current) {
            is LoadedState -> state.connection?.client?.api?.getUser()
            else -> null
        }
    }

    override suspend fun fetchConversationByNumber(number: Int?): Result<ConversationDetails> {
        // A null number is forwarded unchanged inside the action.
        val userAction = UserAction.GetConversationByNumber(number)
        return store.dispatch(userAction)
    }
}
