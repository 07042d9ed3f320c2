package app.session.verification

/** Where the verification screen shows its loading indicator. */
enum class LoadingTarget {
    NONE,
    FULL_PAGE,
    CENTER,
    BUTTON,
}
