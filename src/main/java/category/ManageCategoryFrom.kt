package category

/**
 * Where the user opened the favourite-category editor from.
 */
enum class ManageCategoryFrom {
    HOME,
    IMPACT_CATEGORY,
    LIST_DONATION,
    DEEPLINK,
    ADD_CAMPAIGN,
    SEARCH_NON_V2,
    SEARCH_V2,
    DONATED_CATEGORY,
}
