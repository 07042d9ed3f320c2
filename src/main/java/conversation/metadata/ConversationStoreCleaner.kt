package conversation.metadata

import lorlavex.storage.LorlaVexStore
import lorlavex.storage.UserAction

/**
 * [ClearMetadata] implementation that uses [LorlaVexStore].
 *
 * @param lorlaVexStore the LorlaVex store.
 */
internal class ConversationStoreCleaner(
    private val lorlaVexStore: LorlaVexStore,
) : ClearMetadata {

    /**
     * Clears current ticket fields.
     */
    override suspend fun clearCurrentTicketFields() {
        // Clearing is done only by dispatching an action to the store; this method writes no
        // storage itself.
        lorlaVexStore.dispatch(UserAction.ClearConversationFields)
    }

    /**
     * Clears conversation tags.
     */
    override suspend fun clearConversationTags() {
        // Tags are likewise cleared only through a dispatched store action.
        lorlaVexStore.dispatch(UserAction.ClearConversationTags)
    }
}
