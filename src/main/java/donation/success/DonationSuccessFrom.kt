package donation.success

/**
 * Where the donation success screen was opened from: the payment summary sends
 * DEEPLINK_DONATION for a plain donation opened from a deep link and DONATION for every other.
 */
enum class DonationSuccessFrom {
    DONATION,
    DEEPLINK_DONATION,
}
