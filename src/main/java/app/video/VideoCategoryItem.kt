/*
 * Holds a video category's display title together with an integer filter and a sort string.
 */
package app.video

data class VideoCategoryItem(
    val title: String,
    val filter: Int,
    val sort: String
)
