package app.schedule

/** State of a scheduled donation; server codes match the names, '-' read as '_'. */
enum class ScheduleStatus {
    ACTIVE,
    PAUSED,
    CANCELED,
    COMPLETED,
    FAILED,
    ENDED,
    UNKNOWN;

    companion object {
        fun fromString(value: String?): ScheduleStatus =
            entries.firstOrNull { it.name == value?.uppercase()?.replace('-', '_') } ?: UNKNOWN
    }
}
