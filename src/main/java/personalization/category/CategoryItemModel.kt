package personalization.category

/**
 * One category of the personalization picker with its selection state, as
 * PersonalizationCategoryViewModel builds and updates it (at most three SELECTED; the others turn
 * DISABLED once three are chosen).
 */
data class CategoryItemModel(
    @JvmField val id: String,
    @JvmField val name: String,
    val imageUrl: String,
    @JvmField val state: SelectionState
) {
    enum class SelectionState { ENABLED, SELECTED, DISABLED }
}
