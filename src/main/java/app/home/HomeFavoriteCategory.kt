package app.home

/**
 * A category of the home favourite-category row; id 0 is the "other" entry.
 */
data class HomeFavoriteCategory(
    val id: Int,
    val title: String,
    val imagePng: String,
    val campaignUrl: String,
    val type: CategoryType,
) {
    enum class CategoryType { FAVORITE, OTHER }
}
