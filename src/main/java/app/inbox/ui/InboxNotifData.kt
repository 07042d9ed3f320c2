package app.inbox.ui

/**
 * One row of the messages tab: an app-inbox message with its date already formatted for display.
 */
data class InboxNotifData(
    val id: String,
    val type: Type,
    val title: String,
    val message: String,
    val date: String,
    val imageUrl: String,
    val isRead: Boolean,
    val link: String,
    val tag: String,
) {
    enum class Type { CALENDAR, MARKETING, MEDAL, HEART, OTHER }
}
