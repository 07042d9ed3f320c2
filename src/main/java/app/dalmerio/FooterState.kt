package app.dalmerio

/** The note below the activate form. */
sealed class FooterState {
    data object HiddenFooter : FooterState()
    data class AdditionalInfoFooter(val text: String) : FooterState()
}
