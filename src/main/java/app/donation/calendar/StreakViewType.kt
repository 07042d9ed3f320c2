package app.donation.calendar

/**
 * How a day cell of the donation calendar is drawn: alone, or as the start, middle or end of a
 * run of donated days, or by its own state.
 */
enum class StreakViewType {
    NON_STREAK,
    SELECTED,
    STREAK_SINGLE,
    STREAK_START,
    STREAK_CENTER,
    STREAK_END,
    RECOVERED,
    NOT_RECOVERED,
}
