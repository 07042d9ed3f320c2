package app.donation2

/**
 * Failure result carrying a message, usable as a ContentReducer.
 */
data class EvsaZaStatusFailed(
        val message: String) : ContentReducer
