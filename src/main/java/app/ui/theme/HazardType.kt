package app.ui.theme

/** The kind of a hazard button. */
enum class HazardType { PRIMARY }
