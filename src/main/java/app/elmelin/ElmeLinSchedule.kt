/*
 * Holds a plan's interval, effective run date and next execution time.
 */
package app.elmelin

data class ElmeLinSchedule(
    val interval: String,
    val effectiveRunDate: Int,
    val nextExecutionAt: String,
)
