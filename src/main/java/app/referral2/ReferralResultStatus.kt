package app.referral2

/**
 * The state of a referral redemption on the server: 1 pending, 2 success, anything else cancelled.
 */
enum class ReferralResultStatus {
    PENDING,
    SUCCESS,
    CANCELLED
}
