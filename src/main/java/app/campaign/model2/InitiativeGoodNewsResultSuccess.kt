package app.campaign.model2

/**
 * Holds good-news items and a next string, which here, unlike the other success results, may be
 * null.
 */
data class InitiativeGoodNewsResultSuccess(
    val goodNews: List<InitiativeGoodNews>,
    val next: String?,
) : InitiativeGoodNewsResult
