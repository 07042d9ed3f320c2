package app.donation2

/**
 * The stop reasons could not be fetched or came back empty.
 */
data object ScheduleInfoEmpty : IslamicCornerClickListener
