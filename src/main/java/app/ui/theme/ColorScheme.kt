package app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Named schemes are singletons that compare by class. The customizable ones hold their colors and
 * compare by value.
 */
sealed interface ColorScheme {
    data object CeruleanScheme : ColorScheme { override fun toString() = "Cerulean" }

    /**
     * A two-color scheme whose identity is the pair of colors.
     */
    data class CustomizableScheme(val backgroundColor: Color, val textColor: Color) : ColorScheme {
        override fun toString() = "Customizable(backgroundColor=$backgroundColor, textColor=$textColor)"
    }

    data object InverseScheme : ColorScheme { override fun toString() = "Inverse" }
    data object InverseCarrotScheme : ColorScheme { override fun toString() = "InverseCarrot" }

    /**
     * One-color inverse scheme. Two instances are equal only when their colors match.
     */
    data class InverseCustomizableScheme(val color: Color) : ColorScheme {
        override fun toString() = "InverseCustomizable(color=$color)"
    }

    data object InverseDustyGreyScheme : ColorScheme { override fun toString() = "InverseDustyGrey" }
    data object InverseRaztamazzScheme : ColorScheme { override fun toString() = "InverseRaztamazz" }
    data object MantisScheme : ColorScheme { override fun toString() = "Mantis" }
    data object RaztamazzScheme : ColorScheme { override fun toString() = "Raztamazz" }
}
