package app.home.ui

/** The kind of campaign row whose "see more" was opened. */
enum class SectionType {
    CAMPAIGN,
    FAVORITE_CATEGORY,
}
