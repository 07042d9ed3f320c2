package app.donation.calendar

/**
 * Where the donation calendar is shown: on the streak recovery page, where missed days can be
 * picked, or anywhere else.
 */
enum class DonationDayType {
    STREAK_RECOVERY,
    NOT_STREAK_RECOVERY,
}
