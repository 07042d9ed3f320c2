/*
 * Immutable data for one video category: title, integer filter, sort and selection.
 */
package videolist

data class VideoCategoryItemViewModel(
    val title: String,
    val filter: Int,
    val sort: String,
    val selected: Boolean
)
