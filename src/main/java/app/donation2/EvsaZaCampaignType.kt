package app.donation2

/**
 * Which version of the campaign schedule check to call: the first reads the user's schedules of
 * the campaign, the second the campaign's own schedule settings.
 */
enum class EvsaZaCampaignType {
    CHECK_CAMPAIGN_SCHEDULE_SERVICE_V1,
    CHECK_CAMPAIGN_SCHEDULE_SERVICE_V2
}
