package evsaza.entry

/**
 * Whether the auto-donation entry shows: SHOW_ENTRY when the user has an active schedule.
 */
enum class EvsaZaEntryState {
    SHOW_ENTRY,
    HIDE_ENTRY,
}
