package app.donation2

/**
 * Its id is an Int, while EvsaZaDetailCategory carries a String id.
 */
data class EvsaZaCampaignCategory(
    val id: Int,
    val title: String,
    val slug: String,
    val icon: String
)
