package app.schedule

/** How often a scheduled donation runs; server codes match the names, '-' read as '_'. */
enum class ScheduleInterval {
    DAILY,
    WEEKLY,
    MONTHLY,
    CUSTOM,
    UNKNOWN,
}
