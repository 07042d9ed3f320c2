package app.donation2

/**
 * Result of updating a schedule: EvsaZaStatusSuccess, or EvsaZaStatusFailed with the message.
 */
sealed interface ContentReducer
