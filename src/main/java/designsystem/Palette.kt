package designsystem

import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

// Text colours of ui.theme2 under the names the zenlavio card uses.
object Palette {
    val noteTextColor: Color get() = ColorTokens.textSecondary
    val labelTextColor: Color get() = ColorTokens.badgeText
}
