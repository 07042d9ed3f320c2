package app.ui.theme

/**
 * Accent choices, each a singleton compared by class.
 */
sealed interface AccentScheme {
    data object CeruleanAccent : AccentScheme { override fun toString() = "Cerulean" }
    data object RedAccent : AccentScheme { override fun toString() = "Red" }
}
