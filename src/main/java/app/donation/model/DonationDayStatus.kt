package app.donation.model

/**
 * How a day of the donation streak calendar stands: donated, recovered later, missed after the
 * recovery start (so it can still be recovered), or simply not donated.
 */
enum class DonationDayStatus {
    DONATED,
    RECOVERED,
    NOT_RECOVERED,
    NOT_DONATED
}
