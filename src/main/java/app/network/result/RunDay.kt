package app.network.result

/** The day of the week on which a scheduled donation runs, Monday first. */
enum class RunDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
