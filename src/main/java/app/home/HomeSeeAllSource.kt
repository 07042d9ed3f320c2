package app.home

/** Where the doa (mimezo) list was opened from; it travels as a Serializable extra. */
enum class HomeSeeAllSource {
    HOMEPAGE_SEE_ALL,
    HOMEPAGE_OTHER,
    DOA_RECOMMENDATION,
    MIMEZO_DETAIL,
    MIMEZO_LIST_DEEPLINK,
    MY_DONATION_MIMEZO_SECTION,
}
