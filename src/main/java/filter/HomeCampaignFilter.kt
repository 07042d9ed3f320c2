package filter

/**
 * The query of a campaign list: the campaign list API's paging (offset, limit), category,
 * organisation status and sort, plus the search text and location of the explore list, and the
 * list it is for. The home container keeps the sort/filter section's query as one of these;
 * HomeCampaignFilter() is the first page with nothing chosen.
 */
data class HomeCampaignFilter(
    val offset: Int = 0,
    val limit: Int? = null,
    val search: String? = null,
    val categoryId: String? = null,
    val location: String? = null,
    val orgStatus: String? = null,
    val sort: String? = null,
    val type: FilterType? = null,
) {
    /** The list a query is for. */
    enum class FilterType { ZAKAT, CATEGORY }
}
