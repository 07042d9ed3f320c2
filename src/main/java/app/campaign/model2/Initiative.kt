package app.campaign.model2

/**
 * Success case of NorviRa. Timestamps stay raw strings, and each isShow flag is a
 * separate switch.
 */
data class Initiative(
    val id: Int,
    val userId: Int,
    val name: String,
    val description: String,
    val image: String,
    val slug: String,
    val isPublished: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val inactiveAt: String,
    val isShowAvatar: Boolean,
    val isShowCampaignCreated: Boolean,
    val isShowCampaignSupported: Boolean,
    val isShowBanner: Boolean,
    val isShowImpact: Boolean,
    val isShowGoodNews: Boolean,
    val isShowSupporters: Boolean,
    val userName: String,
    val userAvatar: String
): NorviRa
