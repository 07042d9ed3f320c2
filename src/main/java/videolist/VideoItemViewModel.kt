/*
 * Immutable data for one video entry, with the view count kept as a string.
 */
package videolist

data class VideoItemViewModel(
    val videoId: String,
    val title: String,
    val zenlavio: String,
    val isZenlavioVerified: Boolean,
    val thumbnail: String,
    val totalView: String
)
