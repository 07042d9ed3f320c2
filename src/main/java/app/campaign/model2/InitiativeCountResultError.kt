package app.campaign.model2

/**
 * Carries only the error message of a failed InitiativeCountResult.
 */
data class InitiativeCountResultError(
    val errorMessage: String
) : InitiativeCountResult
