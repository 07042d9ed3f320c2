package app.referral2

/**
 * Whether a referral was already redeemed by this user or phone number.
 */
enum class ReferralRedeemState {
    REDEEMED,
    NOT_REDEEMED
}
