package app.darkmode

/**
 * The dark-mode choice. DarkModeSettingRepository maps the ordinal to the night mode: ENABLED is
 * night, AUTOMATIC follows the system, DISABLED and UNAVAILABLE are day.
 */
enum class DarkModeStatus {
    ENABLED,
    AUTOMATIC,
    DISABLED,
    UNAVAILABLE,
}
