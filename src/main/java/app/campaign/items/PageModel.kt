package app.campaign.items

/**
 * A row of the RAB sheet. The RAB rows name their type viewType and their id key, the fund rows
 * name them fundType and title; each row overrides one of each pair and the other reads it.
 */
interface PageModel {
    val viewType: ViewType get() = fundType

    val fundType: ViewType get() = viewType

    val key: String get() = title

    val title: String get() = key

    /** The id the sheet finds a row by when a click on it changes it. */
    val adapterUniqueId: String get() = key
}

/** The kinds of [PageModel] rows, one view holder each. */
enum class ViewType { RAB_HEADER, RAB_DETAIL, INFO, MULTIPLE_BENEF, DIVIDER, FAQ, FUND_DETAIL, FUND_USAGE }
