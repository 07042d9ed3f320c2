package app.campaign.model2

/**
 * Describes one good-news item; createdAt is kept as a plain String, not parsed.
 */
data class InitiativeGoodNews(
    val id: Int,
    val name: String,
    val image: String,
    val displayOrder: Int,
    val createdAt: String,
)
