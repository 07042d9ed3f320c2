package app.home

/**
 * The kind of a home section. The server's section type matches a name here once its dashes are
 * underscores; anything else is UNKNOWN.
 */
enum class HomeSectionType {
    LOADING,
    NONE,
    HEADER_TEXT,
    HEADER_CARD,
    WALLET_SALING_JAGA,
    SALING_BANTU_CARD,
    PRODUCT,
    PRODUCT_BANNER_ICON,
    EL_IMAGELIST,
    SINGLE_PROMO_BANNER,
    DISMISSABLE_CARD,
    NEWS_SLIDER,
    HORIZONTAL_VIDEO_SLIDER,
    MASONRY_GRID,
    CATEGORY_CAMPAIGN_GRID,
    CAMPAIGN_RECOMMENDATION_GRID,
    CAMPAIGN_FOR_YOU_GRID,
    GRID_SORT_FILTER_CAMPAIGN_LIST,
    IMPACT,
    ZAKAT,
    DOA,
    ISLAMIC_SECTION,
    UNKNOWN,
}
