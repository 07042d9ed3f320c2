package category

/**
 * Where the user opened the favourite-category editor from.
 */
enum class ManageCategoryFrom {
    HOME,
    IMPACT_CATEGORY,
    LIST_DONATION,
    DEEPLINK,
}
