/*
 * Maps the colour names some screens use onto the ColorTokens palette, both inside AppColors and
 * as top-level values. Each one is a getter, so every read goes back to ColorTokens and nothing is
 * copied here.
 */
package theme

import androidx.compose.ui.graphics.Color
import ui.theme2.ColorTokens

/** The colours of [ColorTokens] under the names some screens use. */
object AppColors {
    val primary: Color get() = ColorTokens.primary
    val accent: Color get() = ColorTokens.accent
    val textPrimary: Color get() = ColorTokens.textPrimary
    val label: Color get() = ColorTokens.label
    val iconTint: Color get() = ColorTokens.iconTint
    val surface: Color get() = ColorTokens.surface
    val progressIndicator: Color get() = ColorTokens.ProgressIndicator
    val placeholder: Color get() = ColorTokens.placeholder
    val logoBackground: Color get() = ColorTokens.imageBackground
}

/**
 * These top-level names read the same tokens as AppColors. For example, TextDefault equals
 * AppColors.textPrimary and KbplPrimaryColor equals AppColors.primary.
 */
val TextDefault: Color get() = ColorTokens.textPrimary
val WakafTitle: Color get() = ColorTokens.accent
val AvatarBackground: Color get() = ColorTokens.imageBackground
val KbplPrimaryColor: Color get() = ColorTokens.primary
val IconTint: Color get() = ColorTokens.iconTint
