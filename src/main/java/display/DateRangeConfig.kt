/*
 * Pairs a start and end date as strings, both empty by default.
 */
package display

data class DateRangeConfig(
    val startDate: String = "",
    val endDate: String = ""
)
