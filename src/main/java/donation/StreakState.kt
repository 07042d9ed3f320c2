package donation

/**
 * Whether the user has made a verified donation: the referral flows skip or hide the referral
 * offer for HAS_TRANSACTED and go on to the referral checks for NOT_TRANSACTED.
 */
enum class StreakState {
    HAS_TRANSACTED,
    NOT_TRANSACTED
}
