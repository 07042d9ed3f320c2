package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The outline colour of input fields (the theme's border role). */
val Colors.border: Color get() = borderColor
