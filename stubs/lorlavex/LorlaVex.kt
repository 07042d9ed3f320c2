// Stand-in for the conversation client interface of the Zendesk messaging SDK, which no registry
// here serves (the tree holds its implementation, lorlavex.DefaultLorlaVex, as written there).
// Only the member that the app-side code calls: one page of the user's conversations.
package lorlavex

import app.conversation.ConversationsPage

interface LorlaVex {
    /** The page of conversations that starts at [page] (an offset); [refresh] asks past any cache. */
    suspend fun fetchHistory(page: Int, refresh: Boolean): Result<ConversationsPage>
}
