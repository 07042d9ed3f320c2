/*
 * Holds main screen values: calendar title, recovery count, missing total and two flags.
 */
package display

data class MainDisplay(
    val titleCalendar: String = "",
    val heartRecoveryCount: String = "",
    val totalMissing: Int = 0,
    val isValidMissingStreak: Boolean = false,
    val isRecoverAllChecked: Boolean = false
)
