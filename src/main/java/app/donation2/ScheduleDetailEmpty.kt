package app.donation2

/**
 * The user's auto-donation status could not be fetched or came back empty.
 */
data object ScheduleDetailEmpty
