/*
 * A stop reason: code keys its list row, and content is its chip label.
 */
package elmelin.stop

data class ElmeLinStopReason(
    val code: String,
    val content: String
)
