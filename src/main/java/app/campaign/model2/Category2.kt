package app.campaign.model2

/**
 * A home category; type is OTHER for the catch-all entry and CATEGORY for every real one.
 */
data class Category2(
    val id: String,
    val name: String,
    val slug: String,
    val iconUrl: String,
    val proxyUrl: String,
    val isFavorite: Boolean,
    val urlTo: String,
    val type: CategoryV2Type,
) {
    enum class CategoryV2Type {
        CATEGORY,
        OTHER,
    }
}
