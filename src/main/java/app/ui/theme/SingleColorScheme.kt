/*
 * Defines the colours that a button outline can take: four named schemes that are compared as
 * singletons, plus one that carries any Color. TextFieldContent's outlineColor turns each of them
 * into a drawable Color.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Single-color schemes. Named entries are singletons, and CustomizableSingleColor carries one
 * color.
 */
sealed interface SingleColorScheme {
    data object CeruleanSingleColor : SingleColorScheme { override fun toString() = "Cerulean" }
    /**
     * This is a data class, so two CustomizableSingleColor values with equal colors are equal.
     */
    data class CustomizableSingleColor(val color: Color) : SingleColorScheme {
        override fun toString() = "Customizable(color=$color)"
    }
    data object InverseSingleColor : SingleColorScheme { override fun toString() = "Inverse" }
    data object MantisSingleColor : SingleColorScheme { override fun toString() = "Mantis" }
    data object RaztamazzSingleColor : SingleColorScheme { override fun toString() = "Raztamazz" }
}
