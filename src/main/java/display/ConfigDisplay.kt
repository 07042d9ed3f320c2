/*
 * Holds two display strings: a title header and period info box.
 */
package display

data class ConfigDisplay(
    val titleHeader: String,
    val periodInfoBox: String
)
