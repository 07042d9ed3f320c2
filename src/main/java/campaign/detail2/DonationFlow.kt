package campaign.detail2

/**
 * What the campaign's donate button starts: nothing once the campaign has ended, else a wakaf, a
 * zakat or a plain donation.
 */
enum class DonationFlow {
    END,
    WAKAF_ENABLED,
    ZAKAT_ENABLED,
    DONATION_ENABLED,
}
