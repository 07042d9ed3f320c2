package app.donation2

/**
 * The auto-donation settings could not be fetched or came back empty.
 */
data object ScheduleSummaryEmpty
