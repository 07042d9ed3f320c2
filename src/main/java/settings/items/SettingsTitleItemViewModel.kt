/*
 * Title row for the settings list with value equality on the title, so two rows with the same
 * title compare equal and hash alike.
 */
package settings.items

class SettingsTitleItemViewModel(val title: String) : SettingsDisplayItem {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsTitleItemViewModel) return false

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    return title.hashCode()
  }

  override fun toString(): String {
    return "SettingsTitleItemViewModel(title=$title)"
  }
}
