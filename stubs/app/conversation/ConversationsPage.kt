// Stand-in for a page of conversations of the Zendesk messaging SDK (not served), as its client
// (lorlavex.LorlaVex) hands it to the conversations list.
package app.conversation

data class ConversationsPage(
    val conversations: List<Conversation2>,
    /** Whether older conversations remain to be loaded. */
    val hasPrevious: Boolean,
)
