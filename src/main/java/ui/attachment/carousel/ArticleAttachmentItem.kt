/*
 * Holds one carousel attachment's id, title, type label, size and content URL.
 */
package ui.attachment.carousel

data class ArticleAttachmentItem(
    val id: Long,
    val title: String,
    val type: String,
    val size: Long,
    val contentUrl: String
)
