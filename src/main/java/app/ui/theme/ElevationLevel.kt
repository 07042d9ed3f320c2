package app.ui.theme

/** Whether a button is drawn raised. */
enum class ElevationLevel { DISABLE, ENABLE }
