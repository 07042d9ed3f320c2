package campaign.detail2

/**
 * The phase of a pool-of-fund campaign that its remaining fund is asked for; ON_GOING is shown in
 * the regular summary, the other phases in the non-regular one.
 */
enum class CampaignPhase {
    PHASE_1,
    PHASE_2,
    ON_GOING
}
