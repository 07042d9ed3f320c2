package app.home

/**
 * One entry of a home product menu: its icon, texts, link and kind.
 */
data class MenuItem2(
    val icon: String,
    val title: String,
    val subtitle: String,
    val deeplink: String,
    val menuType: MenuType,
) {
    /** OTHER is the last entry of a cut-off menu; it shows a fixed label. */
    enum class MenuType { PRODUCT, OTHER, UNKNOWN }
}
