/*
 * Five singleton font sizes form a closed set; each prints a short name, and the companion gives
 * three of them other names.
 */
package app.ui.theme

sealed interface FontSize {
    data object DefaultFontSize : FontSize { override fun toString() = "Default" }
    data object ExtraLargeFontSize : FontSize { override fun toString() = "ExtraLarge" }
    data object ExtraSmallFontSize : FontSize { override fun toString() = "ExtraSmall" }
    data object LargeFontSize : FontSize { override fun toString() = "Large" }
    data object SmallFontSize : FontSize { override fun toString() = "Small" }

    /** The names that screens give these sizes as a ButtonSize. */
    companion object {
        val Small: FontSize = SmallFontSize
        /**
         * Regular is the same object as DefaultFontSize, so the two compare equal and print
         * Default.
         */
        val Regular: FontSize = DefaultFontSize
        val Large: FontSize = LargeFontSize
    }
}
