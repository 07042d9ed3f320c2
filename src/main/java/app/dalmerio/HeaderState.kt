package app.dalmerio

/** The category header above the activate form. */
sealed class HeaderState {
    data object HiddenHeader : HeaderState()
    data object LoadingHeader : HeaderState()
    data object ErrorHeader : HeaderState()
    data class HeaderWithIcon(val title: String, val iconUrl: String, val description: String) : HeaderState()
}
