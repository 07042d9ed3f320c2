package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import ui.theme2.textColor as themeTextColor

/** The colour of titles. */
val Colors.titleText: Color get() = themeTextColor
