package app.donation2

/**
 * The status chip of the active auto-donation list; its lower-case name is the list's filter.
 */
enum class CampaignStatus {
    ALL,
    ACTIVE,
    INACTIVE
}
