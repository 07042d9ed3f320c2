package app.providers2

/** Where a donation stands; it picks the colours of its status badge. */
enum class DonationStatus {
    PENDING,
    SUCCESS,
    CANCELED,
}
