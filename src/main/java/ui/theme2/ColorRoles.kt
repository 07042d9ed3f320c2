/*
 * Extension properties and functions map Material Colors and the Material3 scheme to named roles.
 * Many names only read another role, so a change to textSecondary or borderColor reaches every
 * alias that reads it. Alphas are set by copy, not multiplied.
 */
package ui.theme2

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ColorScheme as Material3ColorScheme

// The colour roles that screens read from the material colours: text, secondary text, lines and
// surfaces, each derived from the theme's own colours.

val Colors.textColor: Color get() = onSurface
val Colors.textPrimary: Color get() = onSurface
val Colors.iconColor: Color get() = onSurface
/**
 * copy replaces the alpha, so an onSurface of alpha 1 and one of alpha 0.5 both give 0.6 here.
 */
val Colors.textSecondary: Color get() = onSurface.copy(alpha = 0.6f)
val Colors.secondaryTextColor: Color get() = textSecondary
val Colors.mutedTextColor: Color get() = textSecondary
/**
 * Material's Colors has no onSurfaceVariant, so this extension supplies one as textSecondary; the
 * Material3 scheme has its own slot.
 */
val Colors.onSurfaceVariant: Color get() = textSecondary
val Colors.neutral: Color get() = onSurface.copy(alpha = 0.38f)
val Colors.borderColor: Color get() = onSurface.copy(alpha = 0.12f)
val Colors.borderDefault: Color get() = borderColor
val Colors.borderSubtle: Color get() = borderColor
val Colors.cardBorder: Color get() = borderColor
val Colors.categoryBorder: Color get() = borderColor
val Colors.dividerColor: Color get() = borderColor
val Colors.separatorColor: Color get() = borderColor
val Colors.outline: Color get() = borderColor
val Colors.skeletonColor: Color get() = borderColor
val Colors.shimmerBase: Color get() = borderColor
val Colors.card: Color get() = surface
val Colors.containerColor: Color get() = surface
val Colors.alertBackground: Color get() = error.copy(alpha = 0.1f)
val Colors.actionTextColor: Color get() = primary
/**
 * Returns the dividerColor property, so the function and the property can't differ.
 */
fun Colors.dividerColor(): Color = dividerColor
fun Colors.handleColor(): Color = borderColor
fun Colors.infoBoxTextColor(): Color = textColor
fun primaryTextColor(colors: Colors): Color = colors.textColor
fun secondaryColor(colorScheme: Colors): Color = colorScheme.secondary

/**
 * The Material3 roles read the scheme's own slots, so textSecondary and borderColor are
 * onSurfaceVariant and outlineVariant here, not the alpha-based Colors values above.
 */
val Material3ColorScheme.textColor: Color get() = onSurface
val Material3ColorScheme.textPrimary: Color get() = onSurface
val Material3ColorScheme.textSecondary: Color get() = onSurfaceVariant
val Material3ColorScheme.textSubtitle: Color get() = onSurfaceVariant
val Material3ColorScheme.borderColor: Color get() = outlineVariant
val Material3ColorScheme.dividerColor: Color get() = outlineVariant
val Material3ColorScheme.cardColor: Color get() = surface
val Material3ColorScheme.linkColor: Color get() = primary
fun Material3ColorScheme.textColor(): Color = onSurface
fun Material3ColorScheme.contentColor(): Color = onSurface
fun Material3ColorScheme.iconColor(): Color = onSurface
