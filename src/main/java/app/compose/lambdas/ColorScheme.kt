/*
 * Maps named colour roles onto one material Colors value, so every role follows the palette the
 * scheme was built with. Each role is a getter computed on every read, not a stored colour.
 */
package app.compose.lambdas

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour scheme that screens read through [LocalColorScheme]: the material [colors] and the
 * roles that screens ask for by name, each taken from one of them.
 */
@Immutable
class ColorScheme(val colors: Colors = lightColors()) {
    /**
     * These JvmName annotations fix the JVM getter names that Java callers use; they equal the
     * names Kotlin would give these properties anyway.
     */
    @get:JvmName("isLight")
    val isLight: Boolean get() = colors.isLight
    @get:JvmName("getBackground")
    val background: Color get() = colors.background
    @get:JvmName("getSurface")
    val surface: Color get() = colors.surface
    @get:JvmName("getOnSurface")
    val onSurface: Color get() = colors.onSurface
    val primary: Color get() = colors.primary
    val secondary: Color get() = colors.secondary
    val onSecondary: Color get() = colors.onSecondary
    /**
     * surfaceVariant and backgroundContainer return the background colour and backgroundColor the
     * surface colour, so changing one palette entry changes all of its roles.
     */
    val surfaceVariant: Color get() = colors.background
    val backgroundColor: Color get() = colors.surface
    val backgroundContainer: Color get() = colors.background
    val textColor: Color get() = colors.onSurface
    val text: Color get() = colors.onSurface
    val header: Color get() = colors.onSurface
    val contentColor: Color get() = colors.onSurface
    /**
     * Worked number: with onSurface opaque black, textSecondary is black at alpha 0.6 and border
     * is black at alpha 0.12.
     */
    val textSecondary: Color get() = colors.onSurface.copy(alpha = 0.6f)
    val border: Color get() = colors.onSurface.copy(alpha = 0.12f)

    @JvmName("background")
    fun background(): Color = background
    @JvmName("surface")
    fun surface(): Color = surface
    @JvmName("surfaceColor")
    fun surfaceColor(): Color = surface
    fun textColor(): Color = textColor
    fun iconTint(): Color = colors.onSurface
    fun accentColor(): Color = colors.primary
    fun descriptionText(): Color = textSecondary
    fun errorTitleText(): Color = colors.error
    fun headerBackground(): Color = colors.background
    fun contentBackground(): Color = colors.surface
    /**
     * The only role not read from colors: it stays transparent whatever palette is passed in.
     */
    fun colorBgBasicTransparent(): Color = Color.Transparent
}
