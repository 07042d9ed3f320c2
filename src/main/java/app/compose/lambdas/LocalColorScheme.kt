package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The [ColorScheme] of the composition: the theme (ui.theme2.Card) provides it; outside a theme
 * it is the light scheme. The other fields are the names under which screens read the same local.
 */
object LocalColorScheme {
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme() }
    @JvmField val key = local
    @JvmField val KEY = local
    @JvmField val Current = local
    @JvmField val value = local
    @JvmField val instance = local
    @JvmField val colorScheme = local
    @JvmField val localColors = local
    @JvmField val compositionLocal = local

    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = local.current
}
