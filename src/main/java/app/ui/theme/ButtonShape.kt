package app.ui.theme

/** The corner of a button: slightly rounded, or a pill. */
enum class ButtonShape { DefaultShape, PillShape }
