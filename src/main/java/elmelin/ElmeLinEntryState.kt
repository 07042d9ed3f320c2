package elmelin

/** Whether the auto top-up (ElmeLin) entry shows: SHOW_ENTRY when the user has no plan yet. */
enum class ElmeLinEntryState {
    SHOW_ENTRY,
    HIDE_ENTRY,
}
