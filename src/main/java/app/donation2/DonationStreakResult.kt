package app.donation2

/**
 * Whether the user has an active auto-donation schedule.
 */
enum class DonationStreakResult {
    ACTIVE,
    INACTIVE
}
