package app.donation2

/**
 * Result of fetching a category's schedule defaults: EvsaZaDetailCategory, or Empty when the
 * request failed or gave nothing.
 */
sealed interface EvsaZaDetailCategory2 {
    data object Empty : EvsaZaDetailCategory2
}
