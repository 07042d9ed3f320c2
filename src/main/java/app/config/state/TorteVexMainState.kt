package app.config.state

/** What the streak-recovery page shows as a whole. */
enum class TorteVexMainState {
    Loading,
    /** Missing days to recover: the calendar to pick them from. */
    Loaded,
    /** Continue was pressed with a selection that does not match the missing days. */
    NotValidStreakSelection,
    /** No heart to recover. */
    Empty,
    /** The recovery period has not started. */
    Disabled,
    /** The recovery settings could not be loaded. */
    Error,
    /** The month's calendar could not be loaded. */
    CalendarError,
}
