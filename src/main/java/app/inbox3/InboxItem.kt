/*
 * Immutable value holding one inbox entry, with its date as a Long.
 */
package app.inbox3

data class InboxItem(
    val id: String,
    val title: String,
    val message: String,
    val isRead: Boolean,
    val imageUrl: String,
    val date: Long,
    val link: String,
    val tag: String,
)
