package settings.items

/** The divider row between settings sections. */
object DividerItem : SettingsDisplayItem
