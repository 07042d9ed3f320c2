package campaignsource

/**
 * Which list of the explore screen a campaign card was opened from: the featured row or the
 * campaign grid.
 */
enum class CampaignFromType {
    FEATURED,
    EXPLORE_CAMPAIGN,
}
