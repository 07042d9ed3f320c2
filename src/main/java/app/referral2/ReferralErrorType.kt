package app.referral2

/**
 * Why a referral could not be redeemed; the error screen picks its message from it.
 */
enum class ReferralErrorType {
    USER_ALREADY_DONATE,
    USER_ALREADY_REDEEM,
    PHONE_ALREADY_USED,
    SYSTEM_FAILED,
    MAX_QUOTA,
    SEND_OTP_MAX_REACHED
}
