package ui.theme

import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

/** Colours of the text helpers: the colour of a highlighted, clickable span. */
object AppColors {
    val highlight: Color get() = ColorTokens.link
}
