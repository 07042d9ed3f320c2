package app.home.ui

/** Where a campaign card was shown on the home feed: a featured card or a plain one. */
enum class HomeCampaignType {
    FEATURED,
    DEFAULT,
}
