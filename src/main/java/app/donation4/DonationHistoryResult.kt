package app.donation4

/**
 * Result of a donation history page: DonationHistoryResultSuccess, EmptyDonationHistoryResult or
 * DonationHistoryResultError.
 */
interface DonationHistoryResult
