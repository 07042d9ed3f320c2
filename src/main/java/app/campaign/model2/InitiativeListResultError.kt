/*
 * Failure branch of InitiativeListResult, holding only the error message.
 */
package app.campaign.model2

data class InitiativeListResultError(
    val errorMessage : String
) : InitiativeListResult
