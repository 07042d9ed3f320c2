package app.insurance2

/**
 * The life-insurance membership status the server reports; INACTIVE stands for a status that is
 * missing or unknown.
 */
enum class MembershipStatus {
    MEMBERSHIP_INACTIVE,
    MEMBERSHIP_ACTIVE,
    MEMBERSHIP_GRACE_PERIOD,
    MEMBERSHIP_EXPIRED,
    MEMBERSHIP_AUTO_END,
    INACTIVE
}
