package app.ui.compose

/** The direction of a linear gradient, clockwise from left-to-right in steps of 45 degrees. */
enum class GradientDirection { CW0, CW45, CW90, CW135, CW180, CW225, CW270, CW315 }
