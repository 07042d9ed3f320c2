package app.schedule

/** How often a scheduled donation runs; server codes match the names, '-' read as '_'. [value] is its name as the app shows it. */
enum class ScheduleInterval(val value: String) {
    DAILY("Harian"),
    WEEKLY("Mingguan"),
    MONTHLY("Bulanan"),
    CUSTOM(""),
    UNKNOWN(""),
}
