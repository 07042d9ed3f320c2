package settings.items

/**
 * A row of the settings list: a title, the dark-mode choice or a checkable setting.
 */
interface SettingsDisplayItem
