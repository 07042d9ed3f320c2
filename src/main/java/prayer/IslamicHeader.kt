package prayer

/** The header of the islamic corner: loading, no location, nothing to show, or the pray time. */
sealed interface IslamicHeader {
    data object Loading : IslamicHeader

    data object Error : IslamicHeader

    data object Empty : IslamicHeader
}
