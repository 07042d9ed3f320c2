package app.campaign.model2

/**
 * Carries the HTTP status code alongside the message for NorviRa failures.
 */
data class NorviRaError(
    val httpCode: Int,
    val errorMessage: String
) : NorviRa
