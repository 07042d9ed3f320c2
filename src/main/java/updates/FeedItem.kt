/*
 * Models the entries a feed can show: a placeholder, an empty marker, and news updates and
 * disbursements, which carry identical fields and differ only by type.
 */
package updates

sealed interface FeedItem {
    object Placeholder : FeedItem
    data class NewsUpdate(
        val id: Long,
        val title: String,
        val content: String,
        val publishedDateLabel: String,
        val publisherName: String,
        val publisherAvatar: String
    ) : FeedItem

    data class Disbursement(
        val id: Long,
        val title: String,
        val content: String,
        val publishedDateLabel: String,
        val publisherName: String,
        val publisherAvatar: String
    ) : FeedItem

    object Empty : FeedItem
}
