package app.donation2

/**
 * Result of fetching the stop reasons: Reasons when they came, ScheduleInfoEmpty otherwise.
 */
sealed interface IslamicCornerClickListener
