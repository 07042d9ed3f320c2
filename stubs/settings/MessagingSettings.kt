// Stand-in for the messaging settings of the Zendesk messaging SDK (not served): the texts and
// switches of the support chat's conversations list, as its screen reads them.
package settings

data class MessagingSettings(
    val title: String,
    val description: String,
    val logoUrl: String,
    val isMultiConvoEnabled: Boolean,
    val canUserCreateMoreConversations: Boolean,
)
