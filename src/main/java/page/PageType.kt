package page

/**
 * The tab a home container page shows, with the screen name its analytics events carry.
 */
enum class PageType(val screenName: String) {
    HOME("homepage_screen"),
    PRODUCT("product_screen"),
    ISLAMIC_CORNER("islamic corner"),
}
