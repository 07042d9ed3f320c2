package campaign.detail2

/**
 * How the progress bar of a campaign summary is drawn: by the campaign's kind and goal
 * (donation or zakat, with or without a goal), or by how far the campaign has come.
 */
enum class DonationProgressState {
    DONATION,
    OPEN_GOAL_DONATION,
    ZAKAT,
    OPEN_GOAL_ZAKAT,
    IN_PROGRESS,
    REACHED,
    SUCCEEDED,
    TARGET_ENDED_UNREACHED
}
