/*
 * Adds colour-role names as extension getters on both the material Colors and the Material3
 * ColorScheme. All of them except two read theme2's borderColor or textColor. No getter uses its
 * receiver, so the result is the same whatever colour set it is called on.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ColorScheme as Material3ColorScheme
import ui.theme2.ColorTokens
import ui.theme2.borderColor as themeBorderColor
import ui.theme2.textColor as themeTextColor

// The colour roles of ui.theme2 under the names some screens use.

val Colors.divider: Color get() = themeBorderColor
val Colors.dividerColor: Color get() = themeBorderColor
val Colors.borderColor: Color get() = themeBorderColor
val Colors.textColor: Color get() = themeTextColor
val Colors.textPrimary: Color get() = themeTextColor

/**
 * These are the same names on the Material3 scheme, so screens on either Material version get the
 * same colours.
 */
val Material3ColorScheme.divider: Color get() = themeBorderColor
val Material3ColorScheme.borderColor: Color get() = themeBorderColor
val Material3ColorScheme.textColor: Color get() = themeTextColor
val Material3ColorScheme.textPrimary: Color get() = themeTextColor

val Colors.headingPrimary: Color get() = themeTextColor
val Colors.lineColor: Color get() = themeBorderColor
val Colors.sheetHandle: Color get() = themeBorderColor
/**
 * surfaceVariant and noteBackground read ColorTokens directly instead of the border or text role.
 */
val Colors.surfaceVariant: Color get() = ColorTokens.background
val Colors.noteBackground: Color get() = ColorTokens.accentLight
