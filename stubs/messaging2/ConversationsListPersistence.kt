// Stand-in for the stored state of the Zendesk messaging SDK's conversations list (not served),
// which its local storage (messaging2.ConversationsListStorage) keeps under an id.
package messaging2

class ConversationsListPersistence(@JvmField val id: String)
