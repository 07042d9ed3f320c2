package app.network.result

import app.format.DayNames

/** The day of the week on which a scheduled donation runs, Monday first; [value] is its name as the app shows it. */
enum class RunDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    val value: String get() = DayNames.dayName(ordinal)
}
