/*
 * One update entry with its title, content, type, publish time, and publisher name and avatar.
 */
package app.update

internal data class UpdateDetail(
    val id: Long,
    val title: String,
    val content: String,
    val type: UpdateType,
    val published: Long,
    val publisherName: String,
    val publisherAvatar: String,
)
