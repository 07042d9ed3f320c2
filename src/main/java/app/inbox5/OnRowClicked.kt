/*
 * Inbox event carrying the campaign id, title and unread count of a clicked row.
 */
package app.inbox5

data class OnRowClicked(
    val campaignId: Long,
    val campaignTitle: String,
    val unreadCount: Int
) : InboxUiEvent()
