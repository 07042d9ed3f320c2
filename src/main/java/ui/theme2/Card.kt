/*
 * Card wraps content in MaterialTheme with fixed light colours and either default or all-square
 * shapes, then provides a ColorScheme built from MaterialTheme.colors through LocalColorScheme.
 * The Card object holds those colours and role functions that map Material Colors, a Material3
 * scheme or the app's ColorScheme to one colour; many of them go through three private helpers
 * over the ColorRoles.kt extensions, so a change there reaches each role built on them.
 */
package ui.theme2

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.compose.lambdas.ColorScheme
import app.compose.lambdas.LocalColorScheme
import androidx.compose.material3.ColorScheme as Material3ColorScheme

/**
 * The theme of the compose screens: material colours from [ColorTokens], rounded or square shapes,
 * and the [ColorScheme] of [LocalColorScheme] made from the same colours.
 */
@Composable
fun Card(isRounded: Boolean = true, content: @Composable () -> Unit) {
    // Inside this lambda MaterialTheme.colors returns the Card.colors just set, so the ColorScheme
    // provided next comes from the same palette.
    MaterialTheme(colors = Card.colors, shapes = if (isRounded) Shapes() else Card.squareShapes) {
        CompositionLocalProvider(LocalColorScheme.local provides ColorScheme(MaterialTheme.colors), content = content)
    }
}

/** The theme's colours, and the colours of the card roles that screens read from a scheme. */
object Card {
    /**
     * Built once, when Card is first used; onSecondary and onSurface both take
     * ColorTokens.onSurface, and lightColors fills every role left out with its defaults.
     */
    val colors: Colors = lightColors(
        primary = ColorTokens.primary,
        secondary = ColorTokens.secondary,
        background = ColorTokens.background,
        error = ColorTokens.error,
        onSecondary = ColorTokens.onSurface,
        onBackground = ColorTokens.onBackground,
        onSurface = ColorTokens.onSurface,
    )
    /**
     * RoundedCornerShape(0) means zero percent corners, so the small, medium and large shapes are
     * all square.
     */
    val squareShapes = RoundedCornerShape(0).let { Shapes(it, it, it) }

    @Composable
    fun Theme(content: @Composable () -> Unit) = Card(content = content)

    @JvmStatic
    @Composable
    fun render(isRounded: Boolean = true, content: @Composable () -> Unit) = Card(isRounded, content)

    /**
     * The three helpers read the ColorRoles.kt extensions: onSurface, onSurface at alpha 0.6, and
     * onSurface at alpha 0.12.
     */
    private fun text(c: Colors) = c.textColor
    private fun secondary(c: Colors) = c.textSecondary
    private fun line(c: Colors) = c.borderColor

    // Roles on the material colours
    fun textColor(c: Colors): Color = text(c)
    fun primaryText(c: Colors): Color = text(c)
    fun titleColor(c: Colors): Color = text(c)
    @JvmStatic @JvmName("contentColor") fun contentColor(c: Colors): Color = text(c)
    fun secondaryText(c: Colors): Color = secondary(c)
    @JvmStatic @JvmName("secondaryTextColor") fun secondaryTextColor(c: Colors): Color = secondary(c)
    fun labelText(c: Colors): Color = secondary(c)
    fun labelColor(c: Colors): Color = secondary(c)
    fun footerText(c: Colors): Color = secondary(c)
    fun inactiveColor(c: Colors): Color = secondary(c)
    fun border(c: Colors): Color = line(c)
    fun borderColor(c: Colors): Color = line(c)
    fun outline(c: Colors): Color = line(c)
    fun divider(c: Colors): Color = line(c)
    fun dividerColor(c: Colors): Color = line(c)
    fun placeholder(c: Colors): Color = line(c)
    @JvmStatic @JvmName("cardColors") fun cardColors(c: Colors): Color = line(c)
    /**
     * Alpha 0.38 of onSurface, the same value as the neutral extension.
     */
    fun switchUnchecked(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    fun uncheckedSwitchColor(c: Colors): Color = c.onSurface.copy(alpha = 0.38f)
    /**
     * background returns surface but nominalBackground returns background; colors sets background
     * from ColorTokens yet leaves surface to lightColors' default, so the two can differ.
     */
    fun background(c: Colors): Color = c.surface
    @JvmStatic @JvmName("cardColor") fun cardColor(c: Colors): Color = c.surface
    @JvmStatic @JvmName("containerColor") fun containerColor(c: Colors): Color = c.surface
    fun nominalBackground(c: Colors): Color = c.background
    /**
     * copy sets the alpha to 0.1 outright, whatever alpha primary or error already had.
     */
    fun infoBackground(c: Colors): Color = c.primary.copy(alpha = 0.1f)
    fun thresholdAlertBackground(c: Colors): Color = c.error.copy(alpha = 0.1f)

    // Roles on the material3 colour scheme
    fun textColor(s: Material3ColorScheme): Color = s.onSurface
    /**
     * These read the Material3 scheme's own slots without the helpers, so they can differ from the
     * Colors roles of the same name: secondaryTextColor here is onSurfaceVariant, not onSurface at
     * 0.6.
     */
    fun primaryTextColor(s: Material3ColorScheme): Color = s.onSurface
    fun titleColor(s: Material3ColorScheme): Color = s.onSurface
    fun contentColor(s: Material3ColorScheme): Color = s.onSurface
    fun secondaryTextColor(s: Material3ColorScheme): Color = s.onSurfaceVariant
    fun subtleTextColor(s: Material3ColorScheme): Color = s.onSurfaceVariant
    fun placeholderColor(s: Material3ColorScheme): Color = s.onSurfaceVariant
    fun borderColor(s: Material3ColorScheme): Color = s.outlineVariant
    fun color(s: Material3ColorScheme): Color = s.surface

    // Roles on the app's colour scheme
    @JvmStatic @JvmName("textColor") fun textColor(s: ColorScheme): Color = text(s.colors)
    fun titleColor(s: ColorScheme): Color = text(s.colors)
    /**
     * Takes iconTint from ColorScheme itself, not from the helpers.
     */
    fun iconTint(s: ColorScheme): Color = s.iconTint()
    fun borderColor(s: ColorScheme): Color = line(s.colors)
    @JvmStatic @JvmName("backgroundColor") fun backgroundColor(s: ColorScheme): Color = s.colors.surface
    @JvmStatic @JvmName("selectedColor") fun selectedColor(s: ColorScheme): Color = s.colors.primary
    @JvmStatic @JvmName("unselectedColor") fun unselectedColor(s: ColorScheme): Color = secondary(s.colors)
    /**
     * onSurface with its alpha set to 0.2 by copy.
     */
    @JvmStatic @JvmName("shadowColor") fun shadowColor(s: ColorScheme): Color = s.colors.onSurface.copy(alpha = 0.2f)
}
