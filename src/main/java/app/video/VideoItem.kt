/*
 * Immutable value for one video entry, with totalView kept as a string rather than a number.
 */
package app.video

data class VideoItem(
    val videoId: String,
    val thumbnail: String,
    val title: String,
    val zenlavio: String,
    val isZenlavioVerified: Boolean,
    val totalView: String
)
