package app.donation2

/**
 * The schedule was updated.
 */
data object EvsaZaStatusSuccess : ContentReducer
