package app.campaign.model2

/**
 * Reports a failed good-news result with an integer code and a message.
 */
data class InitiativeGoodNewsResultError(
    val errorCode: Int,
    val errorMessage: String,
) : InitiativeGoodNewsResult
