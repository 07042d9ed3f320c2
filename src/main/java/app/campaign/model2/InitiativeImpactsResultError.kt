/*
 * Failure branch of InitiativeImpactsResult, pairing a numeric code with its message.
 */
package app.campaign.model2

data class InitiativeImpactsResultError(
    val errorCode :Int,
    val errorMessage : String
) : InitiativeImpactsResult
