/*
 * Settings list item carrying the dark mode status to display.
 */
package settings.items

import app.darkmode.DarkModeStatus

data class DarkModeItemViewModel(
  val currentStatus: DarkModeStatus,
  ) : SettingsDisplayItem
