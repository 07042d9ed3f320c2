/*
 * Pairs a stop reason's code with its description text.
 */
package app.elmelin

data class ElmeLinStopReasonItem(
    val code: String,
    val desc: String,
)
