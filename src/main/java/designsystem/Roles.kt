/*
 * Adds read-only extension properties on Material's Colors and Material3's ColorScheme, so code
 * holding either scheme reaches the same ui.theme2 colours. Most ignore the receiver; only
 * cardBackground and cardShadow read from it.
 */
package designsystem

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import androidx.compose.material3.ColorScheme as Material3ColorScheme
import ui.theme2.borderColor as themeBorderColor
import ui.theme2.textColor as themeTextColor
import ui.theme2.textSecondary as themeTextSecondary

// The colour roles, text styles and spacer of ui.theme2 under the names some screens use.

val Colors.borderColor: Color get() = themeBorderColor
val Colors.dividerColor: Color get() = themeBorderColor
val Colors.textSecondary: Color get() = themeTextSecondary
val Colors.cardBackground: Color get() = surface
/**
 * The receiver's onSurface at 20% alpha, so it follows whichever Colors the caller holds.
 */
val Colors.cardShadow: Color get() = onSurface.copy(alpha = 0.2f)

val Material3ColorScheme.borderColor: Color get() = themeBorderColor
val Material3ColorScheme.borderDefault: Color get() = themeBorderColor
val Material3ColorScheme.textPrimary: Color get() = themeTextColor
/**
 * A function, unlike its neighbours; it gives the same colour as textPrimary.
 */
fun Material3ColorScheme.sectionTitleColor(): Color = themeTextColor

val titleStyle: TextStyle get() = TypographyStyles.titleMedium
val bodyStyle: TextStyle get() = TypographyStyles.bodyMedium

@Composable
fun spacer(size: SizeTokens) = ui.theme2.SizedSpacer(size)
