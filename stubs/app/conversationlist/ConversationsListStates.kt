// Stand-ins for the load and create-conversation states of the Zendesk messaging SDK's
// conversations-list screen (not served), which the tree's ConversationsListScreenState holds.
package app.conversationlist

enum class ConversationsListLoadState { IDLE, LOADING, LOADING_MORE, SUCCESS, FAILED_CONVERSATIONS, FAILED_ENTRY_POINT }

enum class CreateConversationState { IDLE, LOADING, SUCCESS, FAILED }
