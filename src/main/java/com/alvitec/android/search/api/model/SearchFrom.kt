package com.alvitec.android.search.api.model

/**
 * The screen that opens the search: the home search bar or the zakat page.
 */
enum class SearchFrom {
    SEARCH,
    ZAKAT,
}
