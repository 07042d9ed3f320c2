package app.dalmerio

/** The one dialog the activate form shows at a time, if any. */
enum class ActiveDialogs {
    NO_DIALOG,
    LOADING,
    TIME_PICKER,
    DAY_PICKER,
    DATE_PICKER,
}
